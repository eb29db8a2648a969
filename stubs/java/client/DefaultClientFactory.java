// Stands in for the phone maker's IPC library: the client factory used until one is installed.
package client;

public class DefaultClientFactory implements ClientFactory {
}

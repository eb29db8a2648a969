// Stands in for the phone maker's IPC library: makes the clients that carry requests to other processes.
package client;

public interface ClientFactory {
}

// Stands in for the phone maker's IPC library: a component that serves requests, registered under its action.
package com.oplus.epona.provider;

public class ProviderInfo {
}

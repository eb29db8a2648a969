/*
 * Shared access point giving every caller the same static ConfigItemDao as the
 * RemoteKeyRepository.
 */
package com.seldeno.sdk.ir;

public class RemoteKeyRepositoryHolder {

  protected static RemoteKeyRepository repository = new ConfigItemDao();

  public static RemoteKeyRepository getRepository() {
    return repository;
  }
}

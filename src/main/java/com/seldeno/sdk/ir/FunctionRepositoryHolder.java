/*
 * Shared access point giving every caller the same static RemoteFunctionDao as the
 * FunctionRepository.
 */
package com.seldeno.sdk.ir;

public class FunctionRepositoryHolder {

  protected static FunctionRepository repository = new RemoteFunctionDao();

  public static FunctionRepository getRepository() {
    return repository;
  }

}

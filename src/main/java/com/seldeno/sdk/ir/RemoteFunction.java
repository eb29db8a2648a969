/*
 * Serializable entity for one function, holding its numeric id and name.
 */
package com.seldeno.sdk.ir;

import java.io.Serializable;

/**
 * 功能
 *  实体类
 */
public class RemoteFunction
    implements Serializable,
               Cloneable {
  protected int     functionId;
  protected String  functionName;

  public int getFunctionId() {
    return functionId;
  }

  public void setFunctionId(int theFunctionId) {
    this.functionId = theFunctionId;
  }

  public void setFunctionName(String theFunctionName) {
    this.functionName = theFunctionName;
  }

  public String getFunctionName() {
    return this.functionName;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    RemoteFunction that = (RemoteFunction) o;
    // Two functions are equal only when id and name both match, with two null names counting as
    // equal.
    if (functionId != that.functionId) return false;
    return functionName != null ? functionName.equals(that.functionName) : that.functionName == null;
  }

  @Override
  public int hashCode() {
    // Hashes the same id and name as equals, with 0 for a null name; e.g. id 5 with a null name
    // hashes to 31*5+0 = 155.
    int result = functionId;
    result = 31 * result + (functionName != null ? functionName.hashCode() : 0);
    return result;
  }
}

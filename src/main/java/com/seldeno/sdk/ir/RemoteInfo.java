/*
 * Serializable value for one remote: id, model, name, code and brand. Model and brand have setters
 * but no getters, and are read only by equals and hashCode, which both use all five fields.
 */
package com.seldeno.sdk.ir;

import java.io.Serializable;

/**
 * remote
 */
public class RemoteInfo
    implements Serializable,
               Cloneable {

  protected int     remoteId;
  protected String  model;
  protected String  remoteName;
  protected String  remoteCode;

  protected String  brand;

  public RemoteInfo() {
  }

  public String getRemoteName() {
    return this.remoteName;
  }

  public void setModel(String m) {
    this.model = m;
  }

  public String getRemoteCode() {
    return this.remoteCode;
  }

  public void setRemoteName(String remoteName) {
    this.remoteName = remoteName;
  }

  public int getRemoteId() {
    return this.remoteId;
  }

  public void setRemoteCode(String remoteCode) {
    this.remoteCode = remoteCode;
  }

  public void setRemoteId(int remoteId) {
    this.remoteId = remoteId;
  }

  public void setBrand(String  s) {
    this.brand = s;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    RemoteInfo that = (RemoteInfo) o;

    // Equality needs the same id and equal brand, model, name and code, with null matching only
    // null.
    if (remoteId != that.remoteId) return false;
    if (brand != null ? !brand.equals(that.brand) : that.brand != null) return false;
    if (model != null ? !model.equals(that.model) : that.model != null) return false;
    if (remoteName != null ? !remoteName.equals(that.remoteName) : that.remoteName != null) return false;
    return remoteCode != null ? remoteCode.equals(that.remoteCode) : that.remoteCode == null;

  }

  @Override
  public int hashCode() {
    // Folds the same five fields as equals, using 0 for nulls and adding the id last, so equal
    // objects hash alike.
    int result = brand != null ? brand.hashCode() : 0;
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (remoteName != null ? remoteName.hashCode() : 0);
    result = 31 * result + (remoteCode != null ? remoteCode.hashCode() : 0);
    result = 31 * result + remoteId;
    return result;
  }
}

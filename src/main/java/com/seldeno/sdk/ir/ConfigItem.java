/*
 * Serializable, cloneable holder for one key's id, type, code, name and flags, filled through
 * setters; only the code and name have getters, so the other three fields are readable only from
 * this package or subclasses.
 */
package com.seldeno.sdk.ir;

import java.io.Serializable;

public class ConfigItem
    implements Serializable,
               Cloneable {
  protected int     keyId;
  protected short   keyType;
  protected String  keyCode;
  protected String  keyName;
  protected short   flags;

  public ConfigItem() {
  }

  public void setKeyId(int keyId) {
    this.keyId = keyId;
  }

  public void setFlags(short f) {
    this.flags = f;
  }

  public void setKeyType(short keyType) {
    this.keyType = keyType;
  }

  public String getKeyCode() {
    return this.keyCode;
  }

  public String getKeyName() {
    return this.keyName;
  }

  public void setKeyCode(String keyCode) {
    this.keyCode = keyCode;
  }

  public void setKeyName(String keyName) {
    this.keyName = keyName;
  }

}

package com.seldeno.sdk.ir;

/**
 * 功能
 *  存取
 */
public interface FunctionRepository {

  /**
   * 查询一个功能
   * @param db    本地数据库对象
   * @param fid   功能id
   * @return
   *    未找到时返回 null
   * @throws Exception
   */
  RemoteFunction findById(LocalDatabase db, int fid) throws Exception;

}

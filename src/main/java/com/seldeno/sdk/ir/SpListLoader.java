/*
 * Builds the service provider list for a city: the location code is converted then normalized, the
 * provider ids for that city are looked up, and each id is resolved to a remote entry that
 * supplies the provider's type and name.
 */
package com.seldeno.sdk.ir;

import com.seldeno.app.data.SpList;

import java.util.ArrayList;

public class SpListLoader {

  /**
   * 加载运营商列表
   *
   * @param db lc数据库
   * @param location 当前市的location
   * @return 无结果时返回null
   * @throws Exception
   */
  public SpList loadSpList(LocalDatabase db, int location) throws Exception {

    // Zero or negative locations return null without touching the database.
    if (location <= 0) {
      return null;
    }

    //索引转换
    location = SpIndexConverter.convert(location);

    //注意规范化
    location = IrRegionHelper.getInstance().normalizeCityCode(location);

    SpList spList = null;

    //查询
    IrRemoteRepository irGroups = IrRemoteRepository.getInstance();

    // The lookup uses the location after conversion and normalization, in that order.
    ArrayList<String> spIds = irGroups.findSpIdsByCity(db, location);

    // No provider ids leaves spList null, so callers get null rather than an empty list.
    if (spIds.size() > 0) {
      spList = new SpList();

      for (String spId : spIds) {
        ItemBean rg = RemoteLookup.getInstance().findRemote(db, spId);
        SpList.Sp sp = new SpList.Sp();
        // The id string is decoded to an int for the entry, while the raw string is what
        // findRemote receives.
        sp.spId = CodecUtils.decodeInt(spId);
        sp.type = rg.getKind();
        sp.spName = CodecUtils.decodeString(rg.getSecondText());
        spList.spList.add(sp);
      }
    }

    return spList;
  }

}

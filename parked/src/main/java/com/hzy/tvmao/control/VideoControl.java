/*
 * Fetches video data through DataApi, each request inside a ControlTask that carries the caller's
 * callback and a task key. The data covers drama, movie, sports and TV-show base info, counts,
 * stills, detail headers, drama episodes, channel search and object picture URLs. Most methods
 * take a fixed key from the public constants and wrap the ApiResult straight into a ResponseBean.
 * getDramaBaseOrCached keys its task by the drama id and forces a success code instead.
 * getObjectPicUrl decodes a JSON array into its own success or failure bean.
 */
package com.hzy.tvmao.control;

import com.seldeno.sdk.ir.ApiResult;
import com.seldeno.sdk.ir.DataApi;
import com.seldeno.sdk.ir.ResponseBean;

import org.json.JSONArray;
import org.json.JSONException;

public class VideoControl extends BaseControl {
    /**
     * Task key constants, one for each request method below; getDramaBaseOrCached uses none of
     * them and keys its task by the drama id.
     */
    public static String KEY_DRAMA_BASE = "getDramaBaseData";
    public static String KEY_SPORTS_BASE = "getSportsBaseData";
    public static String KEY_MOVIE_BASE = "getMovieBaseData";
    public static String KEY_TVSHOW_BASE = "getTvShowBaseData";
    public static String KEY_TVSHOW_SECTION = "getTvShowSectionData";
    public static String KEY_COUNT = "getCountData";
    public static String KEY_STILLS = "getStillsData";
    public static String KEY_DETAIL_HEAD = "getDetailHeadData";
    public static String KEY_DRAMA_EPISODE = "getDramaEpiData";
    public static String KEY_SEARCH_CHANNEL_NET = "getSearchChannelDataFromNet";
    public static String KEY_OBJECT_PIC_URL = "TASKKEY_GETOBJECTPICURL";

    public void getDramaBase(final String dramaID, ControlCallback cc) {
        new ControlTask(cc, KEY_DRAMA_BASE) {
            @Override
            public ResponseBean doInBackground() {
                return new ResponseBean<>(DataApi.getDramaBase(dramaID));
            }
        }.exec();
    }

    public void getMovieBase(final String mId, ControlCallback cc) {
        new ControlTask(cc, KEY_MOVIE_BASE) {
            @Override
            public ResponseBean doInBackground() {
                return new ResponseBean<>(DataApi.getMovieBase(mId));
            }
        }.exec();
    }

    public void getCount(final String objectId, final short city, ControlCallback cc) {
        new ControlTask(cc, KEY_COUNT) {
            @Override
            public ResponseBean doInBackground() {
                return new ResponseBean<>(DataApi.getCount(objectId, city));
            }
        }.exec();
    }

    public void getStills(final String objectId, final short city, ControlCallback cc) {
        new ControlTask(cc, KEY_STILLS) {
            @Override
            public ResponseBean doInBackground() {
                // DataApi.getStills takes city before objectId, unlike getCount. The two trailing
                // zeros are always passed as fixed values.
                return new ResponseBean<>(DataApi.getStills(city, objectId, 0, 0));
            }
        }.exec();
    }

    public void getDetailHead(final String workId, final short spId, final int season, ControlCallback cc) {
        new ControlTask(cc, KEY_DETAIL_HEAD) {
            @Override
            public ResponseBean doInBackground() {
                return new ResponseBean<>(DataApi.getDetailHead(workId, spId, season));
            }
        }.exec();
    }

    public void getDramaEpisodes(final String workId, final int season, ControlCallback cc) {
        new ControlTask(cc, KEY_DRAMA_EPISODE) {
            @Override
            public ResponseBean doInBackground() {
                return new ResponseBean<>(DataApi.getDramaEpisodes(workId, season));
            }
        }.exec();
    }

    public void getObjectPicUrl(final String workId, final String cpid, final String objectId, final ControlCallback cc) {
        new ControlTask(cc, KEY_OBJECT_PIC_URL) {
            @Override
            public ResponseBean doInBackground() {
                ResponseBean responseBean;
                // The reply is a JSONArray in which index 0 is a status flag and index 2 holds the
                // result string.
                JSONArray array = DataApi.getObjectPicUrl(workId, cpid, objectId);
                try {
                    // A null array becomes a failure bean with code 0 before any index is read.
                    if (array == null) {
                        return new ResponseBean(0);
                    }
                    // Only a flag of exactly 1 counts as success. For example, [1, x, "s"] yields
                    // code 1, a null message and data "s"; any other flag yields code 0.
                    if (array.getInt(0) == 1) {
                        String result = array.getString(2);
                        responseBean = new ResponseBean(1, null, result);
                    } else {
                        responseBean = new ResponseBean(0);
                    }
                    return responseBean;
                } catch (JSONException e) {
                    // A missing index or a non-numeric flag makes getInt or getString throw
                    // JSONException, and that is reported as code 0 rather than rethrown.
                    return new ResponseBean(0);
                }
            }
        }.exec();
    }

    public void getDramaBaseOrCached(final String dramaId, final boolean onlyCache, final ControlCallback cc) {
        // The key is the drama id itself, so requests for different dramas get different keys.
        // onlyCache is passed through to DataApi.getDramaBase unchanged.
        ControlTask controlTask = new ControlTask(cc, dramaId) {
            @Override
            public ResponseBean doInBackground() {
                ApiResult apiResult = DataApi.getDramaBase(dramaId, onlyCache);
                // The code is forced to 1 and the message to "", and only apiResult.data is kept.
                // A failed fetch therefore still reports code 1, carrying whatever data the result
                // held.
                return new ResponseBean<>(1, "", apiResult.data);
            }
        };
        controlTask.exec();
    }

    public void searchChannelFromNet(final String key, ControlCallback cc) {
        new ControlTask(cc, KEY_SEARCH_CHANNEL_NET) {
            @Override
            public ResponseBean doInBackground() {
                // The search text is passed to DataApi.searchChannel as given.
                return new ResponseBean<>(DataApi.searchChannel(key));
            }
        }.exec();
    }

    public void getSportsBase(final String matchId, ControlCallback cc) {
        new ControlTask(cc, KEY_SPORTS_BASE) {
            @Override
            public ResponseBean doInBackground() {
                return new ResponseBean<>(DataApi.getSportsBase(matchId));
            }
        }.exec();
    }

    public void getTvShowBase(final String id, ControlCallback cc) {
        new ControlTask(cc, KEY_TVSHOW_BASE) {
            @Override
            public ResponseBean doInBackground() {
                return new ResponseBean<>(DataApi.getTvShowBase(id));
            }
        }.exec();
    }

    public void getTvShowSection(final String id, ControlCallback cc) {
        new ControlTask(cc, KEY_TVSHOW_SECTION) {
            @Override
            public ResponseBean doInBackground() {
                // The second argument to getTvShowSection is always null here.
                return new ResponseBean<>(DataApi.getTvShowSection(id, null));
            }
        }.exec();
    }
}

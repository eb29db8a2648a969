/*
 * Static facade that forwards detail, search, lineup, picture-URL, stills and counter lookups to
 * VideoControl, PlayingProgramControl or the DefaultChannelApi singleton. Each caller's
 * IRequestResult is wrapped with ApiRequestHelper.wrapCallback before it is passed on. Every
 * endpoint URL is built once, at class initialisation, from the host that SDKConfig returns. The
 * two replaceParams overloads stamp the same "s" and "channel" parameters onto a parameter map or
 * an HttpRequest. The channel value is read from the mutable CHANNEL_FOR_APP at each call.
 */
package com.hzy.tvmao.control;

import com.hzy.tvmao.control.param.SearchPlayingParam;
import com.hzy.tvmao.interf.IRequestResult;
import com.seldeno.app.data.ChannelData;
import com.seldeno.app.data.CompetitionDetailData;
import com.seldeno.app.data.DefaultChannelList;
import com.seldeno.app.data.DramaDetailData;
import com.seldeno.app.data.DramaEpisodeData;
import com.seldeno.app.data.IrData;
import com.seldeno.app.data.MovieDetailData;
import com.seldeno.app.data.ObjectCounter;
import com.seldeno.app.data.ObjectHeadData;
import com.seldeno.app.data.PlayingProgramData;
import com.seldeno.app.data.SearchData;
import com.seldeno.app.data.StillsData;
import com.seldeno.app.data.TvcolumnDetailData;
import com.seldeno.app.data.TvcsectionData;
import com.seldeno.config.SDKConfig;
import com.seldeno.sdk.ir.ApiClient;
import com.seldeno.sdk.ir.HttpRequest;

import java.util.HashMap;

public class KKSpecControl {

    /**
     * Captured once during static initialisation, so a later change to the SDKConfig host does not
     * reach the URL constants. It must stay declared above them, because static fields initialise
     * in source order and a later declaration would make every URL start with "null".
     */
    private static final String URL_WEB_SITE_WITH_SCHEMA = SDKConfig.getKKSpecHOST();

    /**
     * Not final, so it can be reassigned at runtime; both replaceParams overloads read its current
     * value on every call rather than a copy taken at class load.
     */
    public static String CHANNEL_FOR_APP = "seldeno";

    public static final String URL_API_OBJECT_PICURL = URL_WEB_SITE_WITH_SCHEMA + "/m/picurl";
    public static final String URL_API_GET_OBJECT_HEADDATA = URL_WEB_SITE_WITH_SCHEMA + "/m/objectheaddata";
    public static final String URL_API_GET_MOVIE_DETAIL = URL_WEB_SITE_WITH_SCHEMA + "/m/moviedetail";
    public static final String URL_API_GET_DRAMA_DETAIL = URL_WEB_SITE_WITH_SCHEMA + "/m/dramadetail";
    public static final String URL_API_GET_SPORT_DETAIL = URL_WEB_SITE_WITH_SCHEMA + "/m/compdetail";
    public static final String URL_API_GET_TVCOLUMN_SUMAMARY = URL_WEB_SITE_WITH_SCHEMA + "/m/tvcolumndetail";
    public static final String URL_API_GET_TVCOLUMN_PERIODS = URL_WEB_SITE_WITH_SCHEMA + "/m/tvcsectiondata";

    public static final String URL_API_DRAMA_EPI = URL_WEB_SITE_WITH_SCHEMA + "/m/dramaepidata";
    public static final String URL_API_SEARCH_CHANNEL = URL_WEB_SITE_WITH_SCHEMA + "/m/searchchannel";

    public static final String URL_API_GETIRDATABYID_TEST = URL_WEB_SITE_WITH_SCHEMA + "/m/testrc1";
    public static final String URL_API_SEARCH_ALL = URL_WEB_SITE_WITH_SCHEMA + "/m/search";
    public static final String URL_API_PLAYINGPROGRAM = URL_WEB_SITE_WITH_SCHEMA + "/m/playingprogram";
    public static final String GET_LINEUP_DEFAULT = URL_WEB_SITE_WITH_SCHEMA + "/m/defaultchannels";
    public static final String URL_API_GET_OBJECT_COUNTER = URL_WEB_SITE_WITH_SCHEMA + "/m/objcounter";
    public static final String URL_API_GET_STILLS_LIST = URL_WEB_SITE_WITH_SCHEMA + "/m/stillslist";

    /**
     * Mutates and returns the same map it was given. Because HashMap.put replaces existing keys,
     * any "s" or "channel" entry the caller already set is overwritten.
     */
    public static HashMap<String, String> replaceParams(HashMap<String, String> params) {
        params.put("s", "android-seldeno");
        params.put("channel", CHANNEL_FOR_APP);
        return params;
    }

    /**
     * Besides adding the two parameters, this forces the request's protocol to plain http,
     * whatever the request was built with.
     */
    public static HttpRequest replaceParams(HttpRequest request) {
        request.setProtocol(HttpRequest.Protocol.http);
        request.addParam("s", "android-seldeno");
        request.addParam("channel", CHANNEL_FOR_APP);
        return request;
    }

    /***
     * 获取默认节目单列表
     */
    public static void getAllDefaultLineUps(int typeid, int customerIdOrAreaId, final IRequestResult<DefaultChannelList> callback) {
        // Unlike the other forwarders, this one goes through a shared DefaultChannelApi instance
        // instead of creating a new control object per call.
        DefaultChannelApi.getInstance().requestDefaultChannels(typeid, customerIdOrAreaId, ApiRequestHelper.wrapCallback(callback));
    }

    public static void getDramaBaseData(String programId, final IRequestResult<DramaDetailData> callback) {
        new VideoControl().getDramaBase(programId, ApiRequestHelper.wrapCallback(callback));
    }

    public static void getDramaEpiData(String showId, int limitPeriod, IRequestResult<DramaEpisodeData> requestResult) {
        new VideoControl().getDramaEpisodes(showId,
                limitPeriod,
                ApiRequestHelper.wrapCallback(requestResult));
    }

    /**
     * The boolean is passed through unchanged to getDramaBaseOrCached, and the callback is typed
     * for SearchData even though the target method is named for drama base data.
     */
    public static void searchAllProgram(String id, boolean boo, IRequestResult<SearchData> requestResult) {
        new VideoControl().getDramaBaseOrCached(id,
                boo,
                ApiRequestHelper.wrapCallback(requestResult));
    }

    public static void getDetailHeadData(String objectId, short objectType,int curProgramCount,IRequestResult<ObjectHeadData> requestResult) {
        new VideoControl().getDetailHead(objectId, objectType,curProgramCount,
                ApiRequestHelper.wrapCallback(requestResult));
    }


    /**
     * 根据节目单播放状态搜索节目
     */
    public static void getChannelPlayingProgram(SearchPlayingParam params, String channel, IRequestResult<PlayingProgramData> requestFaceDataResult) {
        // The search parameters are sent as params.toString(), so the string format of
        // SearchPlayingParam is what actually reaches the request.
        new PlayingProgramControl().loadPlayingProgram(
                params.toString(),
                channel,
                ApiRequestHelper.wrapCallback(requestFaceDataResult));
    }

    /**
     * 获取对象的图片链接
     */
    public static void getObjectPicUrl(String channelName, String categoryName, String channelId, IRequestResult<String> requestResult) {
        new VideoControl().getObjectPicUrl(channelName, categoryName, channelId,
                ApiRequestHelper.wrapCallback(requestResult));
    }


    /**
     * Looks up IR data by channel id through PlayingProgramControl rather than VideoControl.
     */
    public static void getIrDataById_test(String channelId, IRequestResult<IrData> requestFaceDataResult) {
        new PlayingProgramControl().loadProgramById(channelId, ApiRequestHelper.wrapCallback(requestFaceDataResult));
    }

    public static void getMovieBaseData(String showId, IRequestResult<MovieDetailData> requestDetailDataIRequestResult) {
        new VideoControl().getMovieBase(showId, ApiRequestHelper.wrapCallback(requestDetailDataIRequestResult));
    }

    public static void getTVShowBaseData(String columnId, IRequestResult<TvcolumnDetailData> requestDetailDataIRequestResult) {
        new VideoControl().getTvShowBase(columnId, ApiRequestHelper.wrapCallback(requestDetailDataIRequestResult));
    }

    public static void getTVShowSectionData(String columnId, IRequestResult<TvcsectionData> requestDetailDataIRequestResult) {
        new VideoControl().getTvShowSection(columnId, ApiRequestHelper.wrapCallback(requestDetailDataIRequestResult));
    }

    public static void getSportsBaseData(String compId, IRequestResult<CompetitionDetailData> requestDetailDataIRequestResult) {
        new VideoControl().getSportsBase(compId, ApiRequestHelper.wrapCallback(requestDetailDataIRequestResult));
    }

    public static void getStillsData(short objectType, String showId, IRequestResult<StillsData> requestStillsResult) {
        // The argument order is swapped here: this method takes objectType first, but getStills
        // receives showId first. Keep the two orders in mind when changing either signature.
        new VideoControl().getStills(showId, objectType, ApiRequestHelper.wrapCallback(requestStillsResult));
    }

    public static void getCountData(short objectType, String showId, IRequestResult<ObjectCounter> requestCountResult) {
        // Same swap as getStillsData: showId goes first into getCount, although this method's own
        // signature puts objectType first.
        new VideoControl().getCount(showId, objectType, ApiRequestHelper.wrapCallback(requestCountResult));
    }

    public static void getSearchChannelDataFromNet(String filterText, IRequestResult<ChannelData> requestChannelResult) {
        new VideoControl().searchChannelFromNet(filterText,
                ApiRequestHelper.wrapCallback(requestChannelResult));
    }

    /**
     * for empty callback
     */
    public static class NoOpCallback implements ApiClient.RequestConfigurer {
        /**
         * Leaves the request untouched, so a request configured with this keeps all of its default
         * settings.
         */
        @Override
        public void configure(HttpRequest request) {

        }
    }
}

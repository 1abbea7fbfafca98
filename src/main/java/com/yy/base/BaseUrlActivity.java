/*
 * Alternates a main and a backup address through GetUrlUtils.checkUrl. On success it stores the
 * working address in Constant.PROXY_SERVER_URL and UrlValueUtils before telling the listener.
 */
package com.yy.base;

import com.yy.base.net.GetUrlUtils;
import com.yy.base.net.UrlValueUtils;

public class BaseUrlActivity extends BaseActivity {

    public interface RequestListener {
        void success();

        void fail();
    }

    public int checkUrlTimes = 1;
    public RequestListener requestListener;

    public void checkUrl(String mainUrl, String beiUrl, RequestListener listener) {
        // The counter starts at 1 and is raised before the check. Calls one to five run with
        // counts 2 to 6, and later calls return without notifying the listener; even counts try
        // mainUrl first, odd counts try beiUrl first.
        checkUrlTimes++;
        if (checkUrlTimes > 6) {
            return;
        }
        this.requestListener = listener;
        String url;
        String beiUrl2;
        if (checkUrlTimes % 2 == 0) {
            url = mainUrl;
            beiUrl2 = beiUrl;
        } else {
            url = beiUrl;
            beiUrl2 = mainUrl;
        }
        GetUrlUtils.checkUrl(url, beiUrl2, urlListener);
    }

    public GetUrlUtils.GetUrlListener urlListener = new GetUrlUtils.GetUrlListener() {
        @Override
        public void success(String url) {
            Constant.PROXY_SERVER_URL = url;
            UrlValueUtils.setApiUrl(url);
            requestListener.success();
        }

        @Override
        public void fali() {
            requestListener.fail();
        }
    };

}

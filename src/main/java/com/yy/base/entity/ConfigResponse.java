/*
 * Container for a configuration response that groups two advert objects, init data, config values
 * and a TxImVo, with plain getters and setters and no checks.
 */
package com.yy.base.entity;

public class ConfigResponse {
    //启动广告
    private AdvertVo startUpAdVo;
    //退出广告
    private AdvertVo quitAdVo;
    /**
     * These fields, like the two adverts, start null and stay null until a setter fills them, so
     * callers should check before use.
     */
    private InitDataVo initDataVo;
    private ConfigVo configVo;
    private TxImVo txImVo;

    public AdvertVo getStartUpAdVo() {
        return startUpAdVo;
    }

    public void setStartUpAdVo(AdvertVo startUpAdVo) {
        this.startUpAdVo = startUpAdVo;
    }

    public AdvertVo getQuitAdVo() {
        return quitAdVo;
    }

    public void setQuitAdVo(AdvertVo quitAdVo) {
        this.quitAdVo = quitAdVo;
    }

    public InitDataVo getInitDataVo() {
        return initDataVo;
    }

    public void setInitDataVo(InitDataVo initDataVo) {
        this.initDataVo = initDataVo;
    }

    public ConfigVo getConfigVo() {
        return configVo;
    }

    public void setConfigVo(ConfigVo configVo) {
        this.configVo = configVo;
    }

    public TxImVo getTxImVo() {
        return txImVo;
    }

    public void setTxImVo(TxImVo txImVo) {
        this.txImVo = txImVo;
    }
}

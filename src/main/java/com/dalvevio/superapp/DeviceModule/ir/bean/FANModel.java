/*
 * Holds a fan remote's infrared code strings, one per button, as Gson reads them from JSON, plus a
 * free-form map from key to code. The on, off, oscillation and mode accessors pick which code to
 * send, and power-off falls back to the power code. Two static tables translate between JSON key
 * names and Chinese display labels, in both directions. FanBean pairs one key with its code for
 * list display and is identified by its key alone.
 */
package com.dalvevio.superapp.DeviceModule.ir.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 风扇
 */
public class FANModel implements Serializable {

    /**
     * These constants serve both as the JSON names Gson reads and as the values getIrKey returns.
     * FANSPEEDADD and FANSPEEDSUB contain characters that are not legal in Java names, so the
     * fields below map them with SerializedName.
     */
    public static final String FANSPEED = "fanspeed";
    public static final String FANSPEEDADD = "fanspeed+";
    public static final String FANSPEEDSUB = "fanspeed-";
    public static final String MODE = "mode";
    public static final String OSCILLATION = "oscillation";
    public static final String POWER = "power";
    public static final String POWEROFF = "poweroff";

    private String fanspeed;// 风速

    @SerializedName(value = FANSPEEDADD)
    private String fanspeedAdd;// 风速+
    @SerializedName(value = FANSPEEDSUB)
    private String fanspeedSub;// 风速-
    private String mode;// 模式
    private String mute;// 静音
    private String oscillation;// 摆风
    private String power;// 开机
    private String poweroff;// 关机
    private String anion;// 阴离子
    private String timer;// 定时
    /**
     * These are mapped by literal names rather than constants, and getNameOfTheKey also accepts
     * the field spellings timerAdd and timerSub.
     */
    @SerializedName(value = "timer+")
    private String timerAdd;
    @SerializedName(value = "timer-")
    private String timerSub;
    private String lamp;
    /**
     * Starts as an empty map. setKeyValues replaces the reference instead of copying entries into
     * it.
     */
    private Map<String, String> keyValues = new HashMap<>();

    public String getFanspeed() {
        return fanspeed;
    }

    public void setFanspeed(String fanspeed) {
        this.fanspeed = fanspeed;
    }

    public String getFanspeedAdd() {
        return fanspeedAdd;
    }

    public void setFanspeedAdd(String fanspeedAdd) {
        this.fanspeedAdd = fanspeedAdd;
    }

    public String getFanspeedSub() {
        return fanspeedSub;
    }

    public void setFanspeedSub(String fanspeedSub) {
        this.fanspeedSub = fanspeedSub;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getMute() {
        return mute;
    }

    public void setMute(String mute) {
        this.mute = mute;
    }

    public String getOscillation() {
        return oscillation;
    }

    public void setOscillation(String oscillation) {
        this.oscillation = oscillation;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getPoweroff() {
        return poweroff;
    }

    public void setPoweroff(String poweroff) {
        this.poweroff = poweroff;
    }

    public String getAnion() {
        return anion;
    }

    public void setAnion(String anion) {
        this.anion = anion;
    }

    public String getTimer() {
        return timer;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }

    public String getTimerAdd() {
        return timerAdd;
    }

    public void setTimerAdd(String timerAdd) {
        this.timerAdd = timerAdd;
    }

    public String getTimerSub() {
        return timerSub;
    }

    public void setTimerSub(String timerSub) {
        this.timerSub = timerSub;
    }

    public String getLamp() {
        return lamp;
    }

    public void setLamp(String lamp) {
        this.lamp = lamp;
    }

    public Map<String, String> getKeyValues() {
        return keyValues;
    }

    public void setKeyValues(Map<String, String> keyValues) {
        this.keyValues = keyValues;
    }

    /**
     * The on code is the power code as it is, with no fallback, so this returns null when no power
     * code was parsed.
     */
    public String getOnCodeSetValue() {
        return power;
    }

    /**
     * Uses the power code when poweroff is null or empty, for remotes with a single toggle button.
     * For example, power "A1" with poweroff "" gives "A1".
     */
    public String getOffCodeSetValue() {
        if (TextUtils.isEmpty(poweroff)) {
            return power;
        }
        return poweroff;
    }

    public String getOscillationCodeSetValue() {
        return getOscillation();
    }

    public String getModeCodeSetValue() {
        return getMode();
    }

    /**
     * Builds one FanBean for each keyValues entry whose key has a display label, so unknown keys
     * such as "xyz" and empty keys are dropped. The name is left unset, and the order follows
     * HashMap iteration, so it is unspecified.
     */
    private List<FanBean> getListBean() {
        List<FanBean> fanBeans = new ArrayList<>();
        for (Map.Entry<String, String> stringEntry : keyValues.entrySet()) {
            FanBean fanBean = new FanBean();
            if (TextUtils.isEmpty(getNameOfTheKey(stringEntry.getKey()))) continue;
            fanBean.setKey(stringEntry.getKey());
            fanBean.setValue(stringEntry.getValue());
            fanBeans.add(fanBean);
        }
        return fanBeans;
    }

    /**
     * 获取key值对应的风扇名称说明
     */
    public static String getNameOfTheKey(String key) {
        // Matching ignores case, and a null key matches none of the branches, so it falls through
        // to the empty string.
        if (FANSPEED.equalsIgnoreCase(key)) {
            return "风速";
        } else if (FANSPEEDADD.equalsIgnoreCase(key) || "fanspeedAdd".equalsIgnoreCase(key)) {
            return "风速+";
        } else if (FANSPEEDSUB.equalsIgnoreCase(key) || "fanspeedSub".equalsIgnoreCase(key)) {
            return "风速-";
        } else if ("".equalsIgnoreCase(key)) {
            return "";
        } else if (MODE.equalsIgnoreCase(key)) {
            return "模式";
        } else if ("mute".equalsIgnoreCase(key)) {
            return "静音";
        } else if (OSCILLATION.equalsIgnoreCase(key)) {
            return "摆风";
        } else if (POWER.equalsIgnoreCase(key)) {
            return "开机";
        } else if (POWEROFF.equalsIgnoreCase(key)) {
            return "关机";
        } else if ("anion".equalsIgnoreCase(key)) {
            return "阴离子";
        } else if ("timer".equalsIgnoreCase(key)) {
            return "定时";
        } else if ("timer+".equalsIgnoreCase(key) || "timerAdd".equalsIgnoreCase(key)) {
            return "定时+";
        } else if ("timer-".equalsIgnoreCase(key) || "timerSub".equalsIgnoreCase(key)) {
            return "定时-";
        } else if ("lamp".equalsIgnoreCase(key)) {
            return "灯";
        } else {
            return "";
        }
    }

    /**
     * Reverses getNameOfTheKey for only seven labels. The labels for mute, anion, timer, timer+/-,
     * and lamp all return "", so the round trip from "lamp" gives "". "fanspeedAdd" comes back as
     * "fanspeed+".
     */
    public static String getIrKey(String name) {
        if ("风速".equalsIgnoreCase(name)) {
            return FANSPEED;
        } else if ("开机".equalsIgnoreCase(name)) {
            return POWER;
        } else if ("关机".equalsIgnoreCase(name)) {
            return POWEROFF;
        } else if ("模式".equalsIgnoreCase(name)) {
            return MODE;
        } else if ("摆风".equalsIgnoreCase(name)) {
            return OSCILLATION;
        } else if ("风速+".equalsIgnoreCase(name)) {
            return FANSPEEDADD;
        } else if ("风速-".equalsIgnoreCase(name)) {
            return FANSPEEDSUB;
        } else {
            return "";
        }
    }

    /**
     * Holds one key and its code for display. name holds the label, and isCompress is a flag
     * carried along with the pair.
     */
    public static class FanBean implements Serializable {
        private String key;// key值
        private String value;// key对应的值
        private String name;// key对应的名称说明
        private boolean isCompress;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isCompress() {
            return isCompress;
        }

        public void setCompress(boolean compress) {
            isCompress = compress;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            FanBean fanBean = (FanBean) o;

            // Equality and the hash use only the key, so two beans with the same key but different
            // codes collapse into one entry in a HashSet or HashMap.
            return key != null ? key.equals(fanBean.key) : fanBean.key == null;

        }

        @Override
        public int hashCode() {
            return key != null ? key.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "FanBean{" +
                    "key='" + key + '\'' +
                    ", value='" + value + '\'' +
                    ", name='" + name + '\'' +
                    ", isCompress=" + isCompress +
                    '}';
        }
    }

}

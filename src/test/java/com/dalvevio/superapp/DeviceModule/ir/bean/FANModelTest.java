/*
 * Robolectric JUnit tests for FANModel and its FanBean, mostly built from one JSON fixture in
 * which each field holds a distinct letter, so a getter wired to the wrong field shows up as a
 * wrong letter. The tests check Gson round trips and the derived on, off, oscillation and mode
 * codes. They also check case-insensitive key naming with its reverse lookup, key-only FanBean
 * equality, and that both objects survive a Bundle written to a Parcel. Each test builds its own
 * objects, and the Gson instance is the only shared field.
 */
package com.dalvevio.superapp.DeviceModule.ir.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

/**
 * The Robolectric runner supplies working Bundle and Parcel classes on the JVM, which the parcel
 * test needs.
 */
@RunWith(RobolectricTestRunner.class)
public class FANModelTest {

    /**
     * Thirteen fields get the letters a to m, and keyValues repeats power's "g", so the map entry
     * can be checked against getPower.
     */
    private static final String JSON = "{\"fanspeed\":\"a\",\"fanspeed+\":\"b\",\"fanspeed-\":\"c\","
            + "\"mode\":\"d\",\"mute\":\"e\",\"oscillation\":\"f\",\"power\":\"g\",\"poweroff\":\"h\","
            + "\"anion\":\"i\",\"timer\":\"j\",\"timer+\":\"k\",\"timer-\":\"l\",\"lamp\":\"m\","
            + "\"keyValues\":{\"power\":\"g\"}}";

    private final Gson gson = new Gson();

    @Test
    public void readsEveryKeyFromJsonAndWritesTheSameKeysBack() {
        FANModel fan = gson.fromJson(JSON, FANModel.class);
        assertEquals("a", fan.getFanspeed());
        assertEquals("b", fan.getFanspeedAdd());
        assertEquals("c", fan.getFanspeedSub());
        assertEquals("d", fan.getMode());
        assertEquals("e", fan.getMute());
        assertEquals("f", fan.getOscillation());
        assertEquals("g", fan.getPower());
        assertEquals("h", fan.getPoweroff());
        assertEquals("i", fan.getAnion());
        assertEquals("j", fan.getTimer());
        assertEquals("k", fan.getTimerAdd());
        assertEquals("l", fan.getTimerSub());
        assertEquals("m", fan.getLamp());
        assertEquals("g", fan.getKeyValues().get("power"));
        // Both JSON texts are parsed into generic maps, so key order is ignored. Equality then
        // means toJson writes back exactly the fixture's key names, such as "fanspeed+", with no
        // extra or renamed keys.
        assertEquals(gson.fromJson(JSON, Object.class), gson.fromJson(gson.toJson(fan), Object.class));
    }

    @Test
    public void offCodeFallsBackToPowerOnlyWhenPoweroffIsNullOrEmpty() {
        FANModel fan = gson.fromJson(JSON, FANModel.class);
        assertEquals("g", fan.getOnCodeSetValue());
        assertEquals("h", fan.getOffCodeSetValue());
        // Both an empty and a null poweroff are expected to fall back to power's "g".
        fan.setPoweroff("");
        assertEquals("g", fan.getOffCodeSetValue());
        fan.setPoweroff(null);
        assertEquals("g", fan.getOffCodeSetValue());
    }

    @Test
    public void givesOscillationAndModeCodes() {
        FANModel fan = gson.fromJson(JSON, FANModel.class);
        assertEquals("f", fan.getOscillationCodeSetValue());
        assertEquals("d", fan.getModeCodeSetValue());
    }

    @Test
    public void namesKeysInAnyCaseWithAliasesAndNothingForOthers() {
        // Lookup ignores case and accepts both the "+"/"-" and the "Add"/"Sub" spellings; unknown,
        // empty and null keys all give "".
        assertEquals("风速+", FANModel.getNameOfTheKey("FanSpeed+"));
        assertEquals("风速+", FANModel.getNameOfTheKey("fanspeedAdd"));
        assertEquals("风速-", FANModel.getNameOfTheKey("FANSPEEDSUB"));
        assertEquals("定时+", FANModel.getNameOfTheKey("timerAdd"));
        assertEquals("定时-", FANModel.getNameOfTheKey("TIMER-"));
        assertEquals("灯", FANModel.getNameOfTheKey("Lamp"));
        assertEquals("", FANModel.getNameOfTheKey(""));
        assertEquals("", FANModel.getNameOfTheKey("swing"));
        assertEquals("", FANModel.getNameOfTheKey(null));
    }

    @Test
    public void mapsTheSevenNamesBackToTheirKeysOnly() {
        // Only these seven keys are expected to map to a name and back to themselves. A key
        // outside them, such as mute, gives "", as does a null name.
        String[] keys = {FANModel.FANSPEED, FANModel.FANSPEEDADD, FANModel.FANSPEEDSUB, FANModel.MODE,
                FANModel.OSCILLATION, FANModel.POWER, FANModel.POWEROFF};
        for (String key : keys) {
            assertEquals(key, FANModel.getIrKey(FANModel.getNameOfTheKey(key)));
        }
        assertEquals("", FANModel.getIrKey(FANModel.getNameOfTheKey("mute")));
        assertEquals("", FANModel.getIrKey(null));
    }

    @Test
    public void fanBeansAreEqualAndHashedByKeyAlone() {
        Set<FANModel.FanBean> set = new HashSet<>();
        set.add(bean("power", "1"));
        set.add(bean("power", "2"));
        set.add(bean("mode", "1"));
        set.add(bean(null, "1"));
        set.add(bean(null, "2"));
        // The two power beans and the two null-key beans each count once despite different values,
        // leaving power, mode and null, so equality and hashing must handle a null key.
        assertEquals(3, set.size());
        assertNotEquals(bean("power", "1"), bean(null, "1"));
    }

    @Test
    public void modelAndBeanSurviveABundleWrittenToAParcel() {
        FANModel fan = gson.fromJson(JSON, FANModel.class);
        FANModel.FanBean fanBean = bean("power", "g");
        fanBean.setName("开机");
        fanBean.setCompress(true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("fan", fan);
        bundle.putSerializable("bean", fanBean);
        Parcel parcel = Parcel.obtain();
        // Writing the Bundle to a Parcel and rewinding to position 0 before reading makes the read
        // Bundle hold serialized data rather than the original references.
        bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle read = Bundle.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The class loader is set before the first getSerializable, which is when the stored
        // objects are rebuilt.
        read.setClassLoader(FANModel.class.getClassLoader());

        FANModel readFan = (FANModel) read.getSerializable("fan");
        // Comparing the Gson output checks every field, including keyValues. For the bean,
        // toString plus isCompress covers the name and compress flag set above.
        assertEquals(gson.toJson(fan), gson.toJson(readFan));
        assertEquals("g", readFan.getKeyValues().get("power"));
        FANModel.FanBean readBean = (FANModel.FanBean) read.getSerializable("bean");
        assertEquals(fanBean.toString(), readBean.toString());
        assertTrue(readBean.isCompress());
    }

    private static FANModel.FanBean bean(String key, String value) {
        FANModel.FanBean bean = new FANModel.FanBean();
        bean.setKey(key);
        bean.setValue(value);
        return bean;
    }
}

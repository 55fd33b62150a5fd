/*
 * Static helpers that join strings and values with a StringBuilder sized by the caller, plus small
 * utilities used elsewhere in the app. Besides joining text, they put checked entries into a map,
 * load a drawable into a list, log a fragment, read a binder from a Parcel and describe a
 * RecyclerView. No method keeps any state, so calls can happen in any order. Skorlar uses
 * newBuilder to build its score lines.
 */
package app.text;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.x.b_2;

import com.evrolio.activty.Oyun;

import d.b.b.a.h.a.h32;
import d.b.b.a.h.a.zg1;

import java.util.LinkedHashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {


    /**
     * size only sets the starting capacity, and the builder grows if the parts are longer, so a
     * small size still gives the right text. A negative size throws NegativeArraySizeException,
     * and a null part is appended as "null".
     */
    public static String build4(int size , String first , String second, String third , String fourth  ) {
        return new StringBuilder(size)
                .append(first)
                .append(second)
                .append(third)
                .append(fourth).toString();
    }

    public static String build3(int size , String first , String second, String third ) {
        return new StringBuilder(size)
                .append(first)
                .append(second)
                .append(third).toString();
    }

    /**
     * Returns the builder itself rather than a String, so the caller can keep appending before
     * calling toString.
     */
    public static StringBuilder buildFour(int size , String first , String second, String third , String fourth  ) {
        return new StringBuilder(size)
                .append(first)
                .append(second)
                .append(third)
                .append(fourth);
    }


    /**
     * The int is appended in decimal, for example name "lvl" with num 3 gives "lvl3".
     */
    public static String buildWithInt(int size,String name ,int num) {
        return new StringBuilder(size)
                .append(name)
                .append(num).toString();
    }

    public static String buildMixed(int size,String name ,int num, String name2, int num2) {
        return new StringBuilder(size)
                .append(name)
                .append(num)
                .append(name2)
                .append(num2).toString();
    }

    public static String build2(int size,String name ,String name2) {
        return new StringBuilder(size)
                .append(name)
                .append(name2).toString();
    }

    public static StringBuilder newBuilder(String name ) {
        return new StringBuilder().append(name);
    }

    /**
     * String.valueOf turns a null s into "null", so lengthPlus(null, 2) returns 6;
     * lengthPlus("abc", 2) returns 5.
     */
    public static int lengthPlus(String s,int size)
    {
        return String.valueOf(s).length( )+size;
    }

    /**
     * Maps pos linearly from a range that starts at min, for example pos 15, min 10, multiplier 2
     * and offset 1 gives (15 - 10) * 2 + 1 = 11.
     */
    public static float scaleOffset(float pos,float min ,  float multiplier, float offset) {
        return (pos - min) * multiplier + offset;
    }


    /**
     * String concatenation uses the fragment's toString, and a null fragment becomes "null".
     */
    public static String concatFragment(String s1,Fragment f,String s2)
    {
        return  s1+f+s2;
    }

    public static String concat(String s1,String s2)
    {
        return s1+s2;
    }

    public static String concat3(String s1,String s2,String s3)
    {
        return  s1+s2+s3;
    }

    /**
     * Writes into the caller's builder, so sb2 keeps the added text, and the result includes
     * whatever sb2 held before.
     */
    public static String appendPosition(XmlPullParser parser,StringBuilder sb2,String second)
    {
        sb2.append(parser.getPositionDescription());
        sb2.append(second);
        return sb2.toString();
    }

    /**
     * Only key and value go into the map; the other arguments only go to b_2.i1, which throws
     * with the message when its value is null.
     */
    public static void putPairs(zg1 checkedKey,String keyMessage ,h32 checkedValue, String valueMessage, LinkedHashMap linkedMap, zg1 key, h32 value) {
        b_2.i1(checkedKey, keyMessage);
        b_2.i1(checkedValue, valueMessage);
        linkedMap.put(key , value);
    }

    /**
     * The drawable goes to the end of the list, so the order of calls sets the order of tiles; an
     * unknown resource id makes getResources throw before anything is added.
     */
    public static void addDrawable(Oyun activity, int resource, List tileDrawables) {
        tileDrawables.add(activity.getResources().getDrawable(resource));
    }

    /**
     * The checked pair is passed separately from the stored pair, and both checks run before put,
     * so if a check throws, the map is left unchanged.
     */
    public static void putMapEntry(String checkedKey,String keyMessage,h32 checkedValue, String valueMessage, LinkedHashMap linkedMap, String key, h32 value) {
        b_2.i1(checkedKey,keyMessage);
        b_2.i1(checkedValue,valueMessage);
        linkedMap.put(key,value);
    }



    /**
     * The fragment's text stays in sb after the call, so a reused builder keeps growing.
     */
    public static void logAppend(StringBuilder sb, Fragment fragment, String tag) {
        sb.append(fragment);
        Log.d(tag , sb.toString());
    }

    /**
     * The RemoteException is returned, not thrown, so the caller must throw it; e goes only to
     * b_2.I2 and is not attached as its cause.
     */
    public static RemoteException remoteError(String first ,Throwable e) {
        b_2.I2(first, e);
        return new RemoteException();
    }

    /**
     * The parcel is recycled right after the binder is read, so the caller must not read p1 again.
     */
    public static d.b.b.a.f.a readBinder(Parcel p1) {
        d.b.b.a.f.a f = d.b.b.a.f.a.a_2.B0(p1.readStrongBinder());
        p1.recycle();
        return f;
    }

    /**
     * Adds the view, its adapter, layout manager and context after a single space and returns the
     * whole builder content.
     */
    public static String appendViewText(RecyclerView parent, StringBuilder s) {
        s.append(" " + parent + ", adapter:" + parent.getAdapter() + ", layout:" + parent.getLayoutManager() + ", context:" + parent.getContext());
        return s.toString();
    }
}

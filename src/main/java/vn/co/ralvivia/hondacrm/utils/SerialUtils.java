/*
 * Copies objects by a Gson JSON round trip, so only fields Gson serializes survive.
 */
package vn.co.ralvivia.hondacrm.utils;

import com.google.gson.Gson;

public class SerialUtils {
    public static String serializeObject(Object object){
        Gson gsonObj = new Gson();
        String gsonStr = gsonObj.toJson(object);
        return gsonStr;
    }

    public static Object unserializeObject(String gsonStr,Object object){
        Gson gsonObj = new Gson();
        // Only the runtime class of object is used, so a null object throws and type arguments of
        // a generic object are lost.
        return gsonObj.fromJson(gsonStr, object.getClass());
    }

    public static Object cloneObject(Object source){
        String gsonStr = serializeObject(source);
        Object result = unserializeObject(gsonStr,source);
        return result;
    }
}

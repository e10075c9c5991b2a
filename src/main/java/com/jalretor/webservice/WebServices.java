/*
 * Static helpers that each parse a raw server reply as JSON and read one top-level field. Each
 * helper catches its own JSONException and returns a fallback instead of throwing. The fallback is
 * false for the status tests, 0 for the version, the raw text for the message and an empty string
 * for the status. getData and the user-field getters return a fixed text asking the user to log in
 * again. VollyService uses the status tests to pick a branch and then hands on the data or the
 * message.
 */
package com.jalretor.webservice;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WebServices {


	public static boolean isSuccess(String result) {

        if (result == null || TextUtils.isEmpty(result))
            return false;

        try {
            JSONObject object = new JSONObject(result);
            String status = object.getString("status");

            // A match is by substring, so any status containing 200, such as "200" or "HTTP 200
            // OK", counts as success. A missing status or a non-JSON reply gives false.
            if (status != null && status.contains("200")) {
                return true;
            }
            return false;

        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }


	public static boolean isSessionExpire(String result) {

		if (result == null || TextUtils.isEmpty(result))
			return false;

		try {
			JSONObject object = new JSONObject(result);
			String status = object.getString("status");

			// Uses the same substring rule with 404. A status that contains neither 200 nor 404 is
			// therefore treated as an ordinary error.
			if (status != null && status.contains("404")) {
				return true;
			}
			return false;

		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}

	}


	public static String getMessage(String result) {

		// Null or empty input is returned as it is, so null stays null.
		if (result == null || TextUtils.isEmpty(result))
			return result;

		String msg="";
		try {
			JSONObject object = new JSONObject(result);
			msg=object.getString("message");
		} catch (JSONException e) {
			e.printStackTrace();
			// Non-JSON text, such as a plain error page, is passed on whole as the message.
			msg=result;
		}
		return msg;
	}


    public static String getData(String result) {
        if (result == null || TextUtils.isEmpty(result))
            return "Please logout and login again !!!";

       String data=result;

        try {
            JSONObject object = new JSONObject(result);
            data=object.getString("data");
        } catch (JSONException e) {
            e.printStackTrace();
            // The fallback sentence is returned as if it were data, so callers cannot tell a
            // missing data field from data that really holds that text.
            data="Please logout and login again !!!";
        }
        return data;
    }



    public static int getAppVersion(String result) {
        if (result == null || TextUtils.isEmpty(result))
            return 0;

        int version=0;
        try {
            JSONObject object = new JSONObject(result);
            // 0 doubles as "no version", which is why the caller ignores it.
            version=object.getInt("appVersion");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return version;
    }



	public static String getStatus(String result) {
		if (result == null || TextUtils.isEmpty(result))
			return "";

		String data="";
		try {
			JSONObject object = new JSONObject(result);
			data=object.getString("status");
		} catch (JSONException e) {
			e.printStackTrace();
            // An empty string stands for both a missing status and an unparsable reply.
            data="";
		}
		return data;
	}

	public static String getUserId(String result) {
		if (result == null || TextUtils.isEmpty(result))
			return "Please logout and login again !!!";

		// Follows the same pattern as getData, reading userId. The getters below differ only in
		// the key they read.
		String data="Please logout and login again !!!";

		try {
			JSONObject object = new JSONObject(result);
			data=object.getString("userId");
		} catch (JSONException e) {
			e.printStackTrace();
			data="Please logout and login again !!!";
		}
		return data;
	}


    public static String getAdminCode(String result) {
        if (result == null || TextUtils.isEmpty(result))
            return "Please logout and login again !!!";

        String data="Please logout and login again !!!";

        try {
            JSONObject object = new JSONObject(result);
            data=object.getString("adminCode");
        } catch (JSONException e) {
            e.printStackTrace();
            data="Please logout and login again !!!";
        }
        return data;
    }


    public static String getAdminType(String result) {
        if (result == null || TextUtils.isEmpty(result))
            return "Please logout and login again !!!";

        String data="Please logout and login again !!!";

        try {
            JSONObject object = new JSONObject(result);
            data=object.getString("adminType");
        } catch (JSONException e) {
            e.printStackTrace();
            data="Please logout and login again !!!";
        }
        return data;
    }

    public static String getPlaceId(String result) {
        if (result == null || TextUtils.isEmpty(result))
            return "Please logout and login again !!!";

        String data="Please logout and login again !!!";

        try {
            JSONObject object = new JSONObject(result);
            // Reads the reply key accesPlace, spelled exactly as the server must send it.
            data=object.getString("accesPlace");
        } catch (JSONException e) {
            e.printStackTrace();
            data="Please logout and login again !!!";
        }
        return data;
    }


    public static String getUserName(String result) {
        if (result == null || TextUtils.isEmpty(result))
            return "Please logout and login again !!!";

        String data="Please logout and login again !!!";

        try {
            JSONObject object = new JSONObject(result);
            data=object.getString("userName");
        } catch (JSONException e) {
            e.printStackTrace();
            data="Please logout and login again !!!";
        }
        return data;
    }


    public static String getReferCode(String result) {
        if (result == null || TextUtils.isEmpty(result))
            return "Please logout and login again !!!";

        String data="Please logout and login again !!!";

        try {
            JSONObject object = new JSONObject(result);
            // getReferCode reads the key selfToken, not a key named after the method.
            data=object.getString("selfToken");
        } catch (JSONException e) {
            e.printStackTrace();
            data="Please logout and login again !!!";
        }
        return data;
    }


    public static String getName(String result) {
        if (result == null || TextUtils.isEmpty(result))
            return "Please logout and login again !!!";

        String data="Please logout and login again !!!";

        try {
            JSONObject object = new JSONObject(result);
            data=object.getString("name");
        } catch (JSONException e) {
            e.printStackTrace();
            data="Please logout and login again !!!";
        }
        return data;
    }
	
}

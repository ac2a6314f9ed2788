/*
 * Holds, in one process-wide instance, the "data" object parsed from the menu JSON, which
 * activities assign directly; the getters read string arrays from it by key. Until that
 * assignment, data is an empty object, so each getter hits a missing key, prints the stack trace
 * and returns its empty default: "" for the strings or an empty list.
 */
package com.pririren.phpprogramming;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class ContentStore {
    private static final ContentStore ourInstance = new ContentStore();

    public JSONArray arrayCache=new JSONArray();
    public JSONObject data=new JSONObject();
    public String assetBaseUrl="file:///android_asset/";
    static ContentStore getInstance() {
        return ourInstance;
    }

    private ContentStore() {
    }

    public String getNumber(int index)
    {
        JSONArray list=new JSONArray();
        String num="";
        try {
            list = data.getJSONArray("number");
            num=list.getString(index);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return num;
    }

    public String getPagePath(int index,String folderkey,String folder)
    {
        JSONArray list=new JSONArray();
        String path="";
        try {
            list = data.getJSONArray(folderkey);
            path=assetBaseUrl+folder+list.getString(index);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return path;
    }


    public ArrayList<String> getList(String key)
    {
        ArrayList<String> result=new ArrayList<>();

        JSONArray list=new JSONArray();

        try {
            list = data.getJSONArray(key);
            for(int i=0;i<list.length();i++)
            {
                result.add(list.getString(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


     return result;

    }


}

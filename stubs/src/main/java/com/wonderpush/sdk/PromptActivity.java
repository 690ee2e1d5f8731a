/*
 * Stand-in for the push SDK's permission prompt activity: the handlers by request type (w), the two
 * flags that allow the education screen after a denial (u, v), and this prompt's request type (r)
 * and permission (s).
 */
package com.wonderpush.sdk;

import android.app.Activity;

import java.util.HashMap;

public class PromptActivity extends Activity {
    public static final HashMap<String, Object> w = new HashMap<>();
    public static boolean u;
    public static boolean v;

    public String r;
    public String s;
}

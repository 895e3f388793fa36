// IM sign-in stand-in.
package cn.jpush.im.android.api;

import cn.jpush.im.api.*;

public class JMessageClient {
    public static void login(String userName, String password, BasicCallback callback) {
        // In this stub, login always reports code 0 and Success at once, unlike JMessage, whose
        // login checks the credentials with its server and answers asynchronously.
        callback.gotResult(0, "Success");
    }
}

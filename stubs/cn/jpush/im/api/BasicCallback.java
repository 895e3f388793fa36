// IM sign-in stand-in.
package cn.jpush.im.api;

public interface BasicCallback {
    void gotResult(int code, String message);
}

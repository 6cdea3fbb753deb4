/*
 * Collects the app's custom permission names for push messages, push providers, SDK broadcasts and
 * a daemon broadcast as string constants, so code can refer to them without repeating the
 * literals. The class holds only constants and has no behaviour.
 */
package unnamed;

/**
 * 权限常量类
 */

public final class AppPermissions {

    /**
     * 用于存储权限名称的字符串常量类
     */
    public static final class PermissionStrings {
        /**
         * Each value must match the permission name declared in the app manifest exactly, since
         * Android compares permission names as plain strings.
         */
        public static final String PROCESS_PUSH_MSG_PERMISSION = "com.tool.melon.video.permission.PROCESS_PUSH_MSG";

        public static final String PUSH_PROVIDER_PERMISSION = "com.tool.melon.video.permission.PUSH_PROVIDER";

        public static final String PUSH_WRITE_PROVIDER_PERMISSION= "com.tool.melon.video.permission.PUSH_WRITE_PROVIDER";

        public static final String MIPUSH_RECEIVE_PERMISSION = "com.tool.melon.video.permission.MIPUSH_RECEIVE";

        public static final String KW_SDK_BROADCAST_PERMISSION = "com.tool.melon.video.permission.KW_SDK_BROADCAST";

        public static final String JPUSH_MESSAGE_PERMISSION = "com.tool.melon.video.permission.JPUSH_MESSAGE";

        public static final String LIBCORE_DAEMON_BROADCAST_PERMISSION = "com.tool.melon.video.LIBCOREDAEMON_BROADCAST_PERMISSIONS";

    }
}

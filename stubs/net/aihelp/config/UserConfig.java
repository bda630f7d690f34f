// Stand-in for the AIHelp customer-service SDK (net.aihelp, not served): who the user is to the support desk.
package net.aihelp.config;

public final class UserConfig {
    public final String userId;
    public final String userName;
    public final String userTags;
    public final String customData;
    public final boolean syncCrmInfo;

    private UserConfig(Builder builder) {
        userId = builder.userId;
        userName = builder.userName;
        userTags = builder.userTags;
        customData = builder.customData;
        syncCrmInfo = builder.syncCrmInfo;
    }

    public static final class Builder {
        private String userId = "";
        private String userName = "";
        private String userTags;
        private String customData = "";
        private boolean syncCrmInfo;

        public Builder setUserId(String id) {
            userId = id;
            return this;
        }

        public Builder setUserName(String name) {
            userName = name;
            return this;
        }

        public Builder setUserTags(String tags) {
            userTags = tags;
            return this;
        }

        public Builder setCustomData(String data) {
            customData = data;
            return this;
        }

        public Builder setSyncCrmInfo(boolean sync) {
            syncCrmInfo = sync;
            return this;
        }

        public UserConfig build() {
            return new UserConfig(this);
        }
    }
}

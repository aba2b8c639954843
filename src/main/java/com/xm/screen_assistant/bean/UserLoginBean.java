package com.xm.screen_assistant.bean;

/**
 * The server's answer to a login or user query: code 1 with the user, or another code with the
 * reason in result.
 */
public class UserLoginBean {
    private int code;
    private String result;
    private User user;

    public int getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }

    public User getUser() {
        return user;
    }

    public static class User {
        private int id;
        private String userTelephone;
        private String userNumber;
        private int vip;
        private int vipUseNumber;

        public int getId() {
            return id;
        }

        public String getUserTelephone() {
            return userTelephone;
        }

        public String getUserNumber() {
            return userNumber;
        }

        public int getVip() {
            return vip;
        }

        public int getVipUseNumber() {
            return vipUseNumber;
        }
    }
}

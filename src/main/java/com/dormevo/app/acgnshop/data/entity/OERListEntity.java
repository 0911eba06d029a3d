/*
 * Holds an int code and a list of ResEntity records; both the outer and nested classes only store
 * what their setters receive and return it from their getters.
 */
package com.dormevo.app.acgnshop.data.entity;

import java.util.List;

public class OERListEntity {
    private int code;
    /**
     * Null until setRes is called; the getter hands out this same list, so changes made through it
     * alter this object's contents.
     */
    private List<ResEntity> res;

    public void setCode(int code) {
        this.code = code;
    }

    public void setRes(List<ResEntity> res) {
        this.res = res;
    }

    public int getCode() {
        return code;
    }

    public List<ResEntity> getRes() {
        return res;
    }

    /**
     * Each record pairs strings for cover, desc, title and id with int type and cate values, a
     * long atime and a list of target strings.
     */
    public static class ResEntity {
        private String cover;
        /**
         * Held as a long, so values beyond the int range are kept without overflow.
         */
        private long atime;
        private String desc;
        private String title;
        private int type;
        private String id;
        private int cate;
        /**
         * Stored by reference as received, and null when never set.
         */
        private List<String> target;

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setAtime(long atime) {
            this.atime = atime;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCate(int cate) {
            this.cate = cate;
        }

        public void setTarget(List<String> target) {
            this.target = target;
        }

        public String getCover() {
            return cover;
        }

        public long getAtime() {
            return atime;
        }

        public String getDesc() {
            return desc;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public int getCate() {
            return cate;
        }

        public List<String> getTarget() {
            return target;
        }
    }
}

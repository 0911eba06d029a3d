/*
 * Integer codes for an OER item's source type and content category; each group reserves 0 as
 * UNKNOWN.
 */
package com.dormevo.app.acgnshop.data;

public class OERConst {
    public static class Type {
        public static final int UNKNOWN = 0;
        public static final int YOUKU = 1;
        public static final int VIDEO = 2;
        public static final int AUDIO = 3;
    }

    public static class Category {
        public static final int UNKNOWN = 0;
        public static final int CARTOON = 1;
        public static final int STORY = 2;
        public static final int CHILDRENSONG = 3;
    }
}

package com.velviria.World59;

public final class R {
    public static final class attr {
        /**
         * <p>May be an integer value, such as "<code>100</code>".
         * <p>May be a boolean value, such as "<code>true</code>" or
         * "<code>false</code>".
         * <p>May be a floating point value, such as "<code>1.2</code>".
         * <p>May be an enumeration value, such as "<code>normal</code>" or
         * "<code>bold</code>".
         * <p>May be a fractional value, which is a floating point number appended with
         * either % or %p, such as "<code>14.5%</code>".
         * The % suffix always means a percentage of the base size;
         * the optional %p suffix provides a size relative to some parent container.
         */
        public static final int backgroundColor=0x7f010000;
        /**
         * <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
         * "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
         * "<code>#<i>aarrggbb</i></code>".
         */
        public static final int textColor=0x7f010001;
        /**
         * <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
         */
        public static final int testing=0x7f010002;
        /**
         * <p>Must be a floating point value, such as "<code>1.2</code>".
         */
        public static final int refreshInterval=0x7f010003;
    }
    public static final class drawable {
        public static final int banner=0x7f020000;
        public static final int bg=0x7f020001;
        public static final int icon=0x7f020002;
    }
    public static final class id {
        public static final int BackBt=0x7f060007;
        public static final int CapationTv=0x7f060001;
        public static final int Chaptermenu=0x7f060015;
        public static final int ExamplesTv=0x7f060006;
        public static final int ExplainTv=0x7f060004;
        public static final int ImageView01=0x7f06000a;
        public static final int ListLv=0x7f060009;
        public static final int ListTv=0x7f060008;
        public static final int MadeTv=0x7f060005;
        public static final int MainMenuView=0x7f06000e;
        public static final int StartReadingMenuView=0x7f06001b;
        public static final int StartReadingTextView=0x7f06001a;
        public static final int TextProgress=0x7f06000c;
        public static final int TextView=0x7f06000d;
        public static final int Title=0x7f060013;
        public static final int TitleTv=0x7f060002;
        public static final int Title_1Tv=0x7f060003;
        public static final int next=0x7f060018;
        public static final int nextChapter=0x7f060019;
        public static final int previous=0x7f060017;
        public static final int previousChapter=0x7f060016;
        public static final int progressbar=0x7f06000b;
        public static final int result_tv=0x7f060014;
        public static final int spinnerTarget=0x7f06000f;
        public static final int sv1=0x7f060011;
        public static final int widget1=0x7f060010;
        public static final int widget2=0x7f060012;
        public static final int widget54=0x7f060000;
    }
    public static final class layout {
        public static final int detail=0x7f030000;
        public static final int help=0x7f030001;
        public static final int list=0x7f030002;
        public static final int loaddata=0x7f030003;
        public static final int main=0x7f030004;
        public static final int my_listview_item_style=0x7f030005;
        public static final int my_listview_item_style1=0x7f030006;
        public static final int read=0x7f030007;
        public static final int start_reading=0x7f030008;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int backToMain=0x7f040004;
        public static final int backToUp=0x7f040005;
        public static final int exitApp=0x7f040006;
        public static final int hello=0x7f040000;
        public static final int help_view_name=0x7f040003;
        public static final int str_select=0x7f040007;
        public static final int title=0x7f040002;
    }
    public static final class styleable {
        /**
         * Attributes that can be used with a Gallery.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #Gallery_android_galleryItemBackground android:galleryItemBackground}</code></td><td> The drawable used as a background for each gallery item </td></tr>
         * </table>
         * @see #Gallery_android_galleryItemBackground
         */
        public static final int[] Gallery = {
            0x0101004c
        };
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#galleryItemBackground}
         * attribute's value can be found in the {@link #Gallery} array.
         *
         * <p>Must be a resource reference to a drawable resource.
         * <p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
         * "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
         * "<code>#<i>aarrggbb</i></code>".
         * @attr name android:galleryItemBackground
         */
        public static final int Gallery_android_galleryItemBackground = 0;
        /**
         * Attributes that can be used with a com_wooboo_adlib_android_WoobooAdView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #com_wooboo_adlib_android_WoobooAdView_backgroundColor com.velviria.World59:backgroundColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #com_wooboo_adlib_android_WoobooAdView_textColor com.velviria.World59:textColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #com_wooboo_adlib_android_WoobooAdView_testing com.velviria.World59:testing}</code></td><td></td></tr>
         * <tr><td><code>{@link #com_wooboo_adlib_android_WoobooAdView_refreshInterval com.velviria.World59:refreshInterval}</code></td><td></td></tr>
         * </table>
         * @see #com_wooboo_adlib_android_WoobooAdView_backgroundColor
         * @see #com_wooboo_adlib_android_WoobooAdView_textColor
         * @see #com_wooboo_adlib_android_WoobooAdView_testing
         * @see #com_wooboo_adlib_android_WoobooAdView_refreshInterval
         */
        public static final int[] com_wooboo_adlib_android_WoobooAdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003
        };
        /**
         * <p>This symbol is the offset where the {@link com.velviria.World59.R.attr#backgroundColor}
         * attribute's value can be found in the {@link #com_wooboo_adlib_android_WoobooAdView} array.
         *
         * <p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
         * "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
         * "<code>#<i>aarrggbb</i></code>".
         * <p>This is a private symbol.
         * @attr name com.velviria.World59:backgroundColor
         */
        public static final int com_wooboo_adlib_android_WoobooAdView_backgroundColor = 0;
        /**
         * <p>This symbol is the offset where the {@link com.velviria.World59.R.attr#textColor}
         * attribute's value can be found in the {@link #com_wooboo_adlib_android_WoobooAdView} array.
         *
         * <p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
         * "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
         * "<code>#<i>aarrggbb</i></code>".
         * <p>This is a private symbol.
         * @attr name com.velviria.World59:textColor
         */
        public static final int com_wooboo_adlib_android_WoobooAdView_textColor = 1;
        /**
         * <p>This symbol is the offset where the {@link com.velviria.World59.R.attr#testing}
         * attribute's value can be found in the {@link #com_wooboo_adlib_android_WoobooAdView} array.
         *
         * <p>May be a boolean value, such as "<code>true</code>" or
         * "<code>false</code>".
         * <p>This is a private symbol.
         * @attr name com.velviria.World59:testing
         */
        public static final int com_wooboo_adlib_android_WoobooAdView_testing = 2;
        /**
         * <p>This symbol is the offset where the {@link com.velviria.World59.R.attr#refreshInterval}
         * attribute's value can be found in the {@link #com_wooboo_adlib_android_WoobooAdView} array.
         *
         * <p>Must be a floating point value, such as "<code>1.2</code>".
         * <p>This is a private symbol.
         * @attr name com.velviria.World59:refreshInterval
         */
        public static final int com_wooboo_adlib_android_WoobooAdView_refreshInterval = 3;
    };
}

package com.cyvolix.seoulbestplaces;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f040005;
        public static final int d_blue=0x7f040002;
        public static final int d_gray=0x7f040004;
        public static final int d_yellow=0x7f040008;
        public static final int gray=0x7f040003;
        public static final int l_blue=0x7f040001;
        public static final int l_yellow=0x7f040007;
        public static final int title_blue=0x7f040009;
        public static final int title_magenta=0x7f040006;
        public static final int white=0x7f040000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int check=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int icon1=0x7f020002;
        public static final int icon2=0x7f020003;
        public static final int icon3=0x7f020004;
        public static final int icon4=0x7f020005;
        public static final int icon5=0x7f020006;
        public static final int icon6=0x7f020007;
        public static final int koreaguide=0x7f020008;
        public static final int pg_img01=0x7f020009;
        public static final int pg_img02=0x7f02000a;
        public static final int pg_img03=0x7f02000b;
        public static final int pg_img04=0x7f02000c;
        public static final int pg_img05=0x7f02000d;
        public static final int pg_img06=0x7f02000e;
        public static final int pg_img07=0x7f02000f;
        public static final int pg_img08=0x7f020010;
        public static final int pg_img09=0x7f020011;
        public static final int pg_img10=0x7f020012;
        public static final int pg_img11=0x7f020013;
        public static final int pg_img12=0x7f020014;
        public static final int pg_img13=0x7f020015;
        public static final int pg_img14=0x7f020016;
        public static final int pg_img15=0x7f020017;
        public static final int pg_img16=0x7f020018;
        public static final int pg_img17=0x7f020019;
        public static final int pg_img18=0x7f02001a;
        public static final int pg_img19=0x7f02001b;
        public static final int pg_img20=0x7f02001c;
        public static final int pg_img21=0x7f02001d;
        public static final int pg_img22=0x7f02001e;
        public static final int pg_img23=0x7f02001f;
        public static final int pg_img24=0x7f020020;
        public static final int pg_img25=0x7f020021;
        public static final int pg_img26=0x7f020022;
        public static final int pg_img27=0x7f020023;
        public static final int pg_img28=0x7f020024;
        public static final int pg_img29=0x7f020025;
        public static final int pg_img30=0x7f020026;
        public static final int pg_img31=0x7f020027;
        public static final int pg_img32=0x7f020028;
        public static final int pg_img33=0x7f020029;
        public static final int pg_img34=0x7f02002a;
        public static final int pg_img35=0x7f02002b;
        public static final int pg_img36=0x7f02002c;
        public static final int pg_img37=0x7f02002d;
        public static final int pg_img38=0x7f02002e;
        public static final int pg_img39=0x7f02002f;
        public static final int pg_img40=0x7f020030;
        public static final int pg_img41=0x7f020031;
        public static final int pg_img42=0x7f020032;
        public static final int pg_img43=0x7f020033;
        public static final int pg_img44=0x7f020034;
        public static final int pg_img45=0x7f020035;
        public static final int pg_img46=0x7f020036;
        public static final int pg_img47=0x7f020037;
        public static final int pg_img48=0x7f020038;
        public static final int pg_img49=0x7f020039;
        public static final int pg_img50=0x7f02003a;
        public static final int pg_img51=0x7f02003b;
        public static final int pg_img52=0x7f02003c;
        public static final int pg_img53=0x7f02003d;
        public static final int pg_img54=0x7f02003e;
        public static final int pg_img55=0x7f02003f;
        public static final int pg_img56=0x7f020040;
        public static final int pg_img57=0x7f020041;
        public static final int pg_img58=0x7f020042;
        public static final int pg_img59=0x7f020043;
        public static final int pg_img60=0x7f020044;
        public static final int pg_img61=0x7f020045;
        public static final int pg_img62=0x7f020046;
        public static final int pg_img63=0x7f020047;
        public static final int pg_img64=0x7f020048;
        public static final int pg_img65=0x7f020049;
        public static final int pg_img66=0x7f02004a;
        public static final int pg_img67=0x7f02004b;
        public static final int pg_img68=0x7f02004c;
        public static final int pg_img69=0x7f02004d;
        public static final int pg_img70=0x7f02004e;
        public static final int pg_img71=0x7f02004f;
    }
    public static final class id {
        public static final int action_settings=0x7f090018;
        public static final int btn_1=0x7f090001;
        public static final int btn_2=0x7f090002;
        public static final int btn_3=0x7f090003;
        public static final int btn_4=0x7f090004;
        public static final int btn_5=0x7f090005;
        public static final int btn_6=0x7f090006;
        public static final int checkBox1=0x7f090010;
        public static final int checkBox2=0x7f090011;
        public static final int checkmark=0x7f090014;
        public static final int closebutton=0x7f09000a;
        public static final int credits=0x7f090007;
        public static final int descText=0x7f09000f;
        public static final int gridImage=0x7f09000b;
        public static final int gridView1=0x7f090008;
        public static final int home_root=0x7f090000;
        public static final int icon_img=0x7f09000c;
        public static final int listView1=0x7f090013;
        public static final int pageImage1=0x7f09000e;
        public static final int scrollView1=0x7f090009;
        public static final int textView1=0x7f090015;
        public static final int textView2=0x7f090016;
        public static final int textView3=0x7f090017;
        public static final int titleText1=0x7f09000d;
        public static final int titletext=0x7f090012;
    }
    public static final class layout {
        public static final int activity_dashboard=0x7f030000;
        public static final int activity_dashboard_grid=0x7f030001;
        public static final int dialog_layout=0x7f030002;
        public static final int image_text_view=0x7f030003;
        public static final int layout_page=0x7f030004;
        public static final int list_places_view=0x7f030005;
        public static final int place_info=0x7f030006;
        public static final int typesub_info=0x7f030007;
    }
    public static final class menu {
        public static final int dashboard=0x7f080000;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int credits_text=0x7f06000a;
        public static final int credits_title=0x7f060009;
        public static final int hello_world=0x7f060002;
        public static final int homeicon1_title=0x7f060003;
        public static final int homeicon2_title=0x7f060004;
        public static final int homeicon3_title=0x7f060005;
        public static final int homeicon4_title=0x7f060006;
        public static final int homeicon5_title=0x7f060007;
        public static final int homeicon6_title=0x7f060008;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
        public static final int DashboardButton=0x7f070002;
    }
}

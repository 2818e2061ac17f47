package com.aldalio.duckhuntingcalls;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f050000;
        public static final int mainbg=0x7f050002;
        public static final int nightmode=0x7f050003;
        public static final int white=0x7f050001;
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int duck_whistle=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int left_arrow=0x7f020003;
        public static final int menubar=0x7f020004;
        public static final int play=0x7f020005;
        public static final int pop_up_fulogo=0x7f020006;
        public static final int right_arrow=0x7f020007;
        public static final int stop=0x7f020008;
    }
    public static final class id {
        public static final int adBanner=0x7f080000;
        public static final int appImg=0x7f080006;
        public static final int bgLayout=0x7f080001;
        public static final int moreapps=0x7f08000b;
        public static final int nextSoundImg=0x7f080004;
        public static final int prevSoundImg=0x7f080003;
        public static final int questionsText1=0x7f080008;
        public static final int questionsText2=0x7f08000a;
        public static final int rateText=0x7f080007;
        public static final int share=0x7f08000c;
        public static final int soundText=0x7f080005;
        public static final int websiteText=0x7f080009;
        public static final int whistleImg=0x7f080002;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int ratedialogtext=0x7f030001;
    }
    public static final class menu {
        public static final int common_menu=0x7f070000;
        public static final int single_menu=0x7f070001;
    }
    public static final class raw {
        public static final int basic_quack=0x7f040000;
        public static final int comeback_call=0x7f040001;
        public static final int feeding_call=0x7f040002;
        public static final int greeting_call=0x7f040003;
        public static final int hail_call=0x7f040004;
        public static final int lonesome_hen=0x7f040005;
        public static final int mallard_whistle=0x7f040006;
        public static final int pintail_whistle=0x7f040007;
        public static final int pleading_call=0x7f040008;
        public static final int wigeon_whistle=0x7f040009;
    }
    public static final class string {
        public static final int admobpublisherID=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int questionsText1=0x7f060004;
        public static final int questionsText2=0x7f060006;
        public static final int rateText=0x7f060003;
        public static final int soundText=0x7f060002;
        public static final int websiteText=0x7f060005;
    }
}

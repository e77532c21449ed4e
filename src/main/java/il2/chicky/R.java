package il2.chicky;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int about=0x7f08002a;
        public static final int numberPickerAltitude1=0x7f080007;
        public static final int numberPickerAltitude10=0x7f080006;
        public static final int numberPickerAltitude100=0x7f080005;
        public static final int numberPickerAltitude1000=0x7f080004;
        public static final int numberPickerAltitude10000=0x7f080003;
        public static final int numberPickerSpeed1=0x7f08000a;
        public static final int numberPickerSpeed10=0x7f080009;
        public static final int numberPickerSpeed100=0x7f080008;
        public static final int preferences=0x7f080029;
        public static final int radioGroupUnits=0x7f08000b;
        public static final int radioImperial=0x7f08000d;
        public static final int radioMaritime=0x7f08000e;
        public static final int radioMetric=0x7f08000c;
        public static final int tableLayoutInput=0x7f080000;
        public static final int tableLayoutOutput=0x7f080010;
        public static final int tableRow2=0x7f080002;
        public static final int tableRow3=0x7f080001;
        public static final int tableRowAltitude=0x7f080011;
        public static final int tableRowIAS=0x7f080019;
        public static final int tableRowTAS=0x7f080021;
        public static final int textViewAltitudeFt=0x7f080015;
        public static final int textViewAltitudeFtUnit=0x7f080016;
        public static final int textViewAltitudeLabel=0x7f080012;
        public static final int textViewAltitudeM=0x7f080013;
        public static final int textViewAltitudeMUnit=0x7f080014;
        public static final int textViewAltitudeNmi=0x7f080017;
        public static final int textViewAltitudeNmiUnit=0x7f080018;
        public static final int textViewAngle=0x7f08000f;
        public static final int textViewIASKmh=0x7f08001b;
        public static final int textViewIASKmhUnit=0x7f08001c;
        public static final int textViewIASKn=0x7f08001f;
        public static final int textViewIASKnUnit=0x7f080020;
        public static final int textViewIASLabel=0x7f08001a;
        public static final int textViewIASMph=0x7f08001d;
        public static final int textViewIASMphUnit=0x7f08001e;
        public static final int textViewTASKmh=0x7f080023;
        public static final int textViewTASKmhUnit=0x7f080024;
        public static final int textViewTASKn=0x7f080027;
        public static final int textViewTASKnUnit=0x7f080028;
        public static final int textViewTASLabel=0x7f080022;
        public static final int textViewTASMph=0x7f080025;
        public static final int textViewTASMphUnit=0x7f080026;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class menu {
        public static final int main_menu=0x7f070000;
    }
    public static final class string {
        public static final int IAS=0x7f050002;
        public static final int TAS=0x7f050003;
        public static final int about=0x7f050013;
        public static final int altitude=0x7f050004;
        public static final int angle=0x7f050005;
        public static final int app_name=0x7f050000;
        public static final int credits=0x7f050014;
        public static final int dim_screen=0x7f050011;
        public static final int dim_screen_summary=0x7f050012;
        public static final int ft=0x7f05000b;
        public static final int imperial=0x7f05000e;
        public static final int kmh=0x7f050007;
        public static final int kn=0x7f050009;
        public static final int m=0x7f05000a;
        public static final int maritime=0x7f05000f;
        public static final int metric=0x7f05000d;
        public static final int mph=0x7f050008;
        public static final int nmi=0x7f05000c;
        public static final int preferences=0x7f050010;
        public static final int units=0x7f050006;
        public static final int zero=0x7f050001;
    }
    public static final class style {
        public static final int InputWheel=0x7f060002;
        public static final int InputWheelHD=0x7f060003;
        public static final int OutputNumbers=0x7f060004;
        public static final int OutputNumbersHD=0x7f060005;
        public static final int OutputUnits=0x7f060006;
        public static final int OutputUnitsHD=0x7f060007;
        public static final int Space20=0x7f060000;
        public static final int Space40=0x7f060001;
    }
    public static final class xml {
        public static final int preferences=0x7f040000;
    }
}

/*
 * Holds 761 public static final int fields, each a style identifier between 2131886080 and
 * 2131886859. The class has no methods and no instance state, so callers can only read these
 * values. All values are distinct, and they mostly rise by one in declaration order. Nineteen
 * values are left unused, spread over eight gaps, and one block is declared out of numeric order.
 * 759 fields are compile-time constants that Java copies into any class that reads them. The two
 * PromoteActivityDetailTitle_Description fields are blank finals assigned in the static block at
 * the end, so they are read from this class at run time.
 */
package app.resources7;

/**
 * The class is final, so it cannot be subclassed, and every member is static. Reading any of the
 * 759 constant fields from another class does not trigger this class's initialization under Java's
 * rules. Reading either blank final does trigger it, and that is what runs the static block
 * assigning 2131886371 and 2131886372. Without that block both fields would be unassigned, and the
 * class would not compile.
 */
public final class StyleResources {
    /**
     * The table opens at 2131886080, the smallest value in the class. The first eight fields run
     * from 2131886080 to 2131886087 in steps of one. So AlertDialog_AppCompat_Light is 2131886080
     * + 1 = 2131886081, and Animation_MaterialComponents_BottomSheetDialog is 2131886080 + 7 =
     * 2131886087. Because the value is a constant, editing it here leaves already compiled readers
     * holding the old number until they are rebuilt.
     */
    public static final int AlertDialog_AppCompat = 2131886080;
    public static final int AlertDialog_AppCompat_Light = 2131886081;
    public static final int Animation = 2131886082;
    public static final int Animation_AppCompat_Dialog = 2131886083;
    public static final int Animation_AppCompat_DropDownUp = 2131886084;
    public static final int Animation_AppCompat_Tooltip = 2131886085;
    public static final int Animation_Design_BottomSheetDialog = 2131886086;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 2131886087;
    /**
     * The value jumps from 2131886087 to 2131886092, so 2131886088 through 2131886091 are unused,
     * four values in all. From here on the declaration index and the offset from 2131886080 part
     * ways. BackInStockTabButton is the ninth field, yet its offset is 12, not 8.
     */
    public static final int BackInStockTabButton = 2131886092;
    /**
     * This line starts 209 Base_ fields that run without a break from 2131886093 to 2131886301,
     * one value per line. Inside the run an id can be checked by counting. Base_Theme_AppCompat
     * sits 63 declarations below and holds 2131886093 + 63 = 2131886156. Each value is written out
     * as a literal, so adding or removing a field here would not renumber its neighbours.
     */
    public static final int Base_AlertDialog_AppCompat = 2131886093;
    public static final int Base_AlertDialog_AppCompat_Light = 2131886094;
    public static final int Base_Animation_AppCompat_Dialog = 2131886095;
    public static final int Base_Animation_AppCompat_DropDownUp = 2131886096;
    public static final int Base_Animation_AppCompat_Tooltip = 2131886097;
    public static final int Base_CardView = 2131886098;
    public static final int Base_DialogWindowTitle_AppCompat = 2131886099;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131886100;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2131886101;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2131886102;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2131886103;
    /**
     * The 52 Base_TextAppearance_ fields span 2131886104 to 2131886155. Within this run the
     * AppCompat names come first (2131886104 to 2131886148), then the MaterialComponents ones
     * (2131886149 to 2131886152), then Widget_AppCompat (2131886153 to 2131886155). For example,
     * Base_TextAppearance_AppCompat_Title is 2131886104 + 25 = 2131886129.
     */
    public static final int Base_TextAppearance_AppCompat = 2131886104;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2131886105;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2131886106;
    public static final int Base_TextAppearance_AppCompat_Button = 2131886107;
    public static final int Base_TextAppearance_AppCompat_Caption = 2131886108;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2131886109;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2131886110;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2131886111;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2131886112;
    public static final int Base_TextAppearance_AppCompat_Headline = 2131886113;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2131886114;
    public static final int Base_TextAppearance_AppCompat_Large = 2131886115;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131886116;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131886117;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131886118;
    public static final int Base_TextAppearance_AppCompat_Medium = 2131886119;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131886120;
    public static final int Base_TextAppearance_AppCompat_Menu = 2131886121;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131886122;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131886123;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131886124;
    public static final int Base_TextAppearance_AppCompat_Small = 2131886125;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131886126;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2131886127;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131886128;
    public static final int Base_TextAppearance_AppCompat_Title = 2131886129;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131886130;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2131886131;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131886132;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131886133;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131886134;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131886135;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131886136;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131886137;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131886138;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131886139;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131886140;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131886141;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131886142;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131886143;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131886144;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131886145;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131886146;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131886147;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131886148;
    public static final int Base_TextAppearance_MaterialComponents_Badge = 2131886149;
    public static final int Base_TextAppearance_MaterialComponents_Button = 2131886150;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2131886151;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2131886152;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131886153;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131886154;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131886155;
    /**
     * The 33 Base_Theme_ fields run from 2131886156 to 2131886188. The AppCompat variants take
     * 2131886156 to 2131886169. The MaterialComponents variants take the next 19 values, from
     * 2131886170 to 2131886188, so Base_Theme_MaterialComponents_Light_DialogWhenLarge closes the
     * group at 2131886188.
     */
    public static final int Base_Theme_AppCompat = 2131886156;
    public static final int Base_Theme_AppCompat_CompactMenu = 2131886157;
    public static final int Base_Theme_AppCompat_Dialog = 2131886158;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2131886159;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131886160;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131886161;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131886162;
    public static final int Base_Theme_AppCompat_Light = 2131886163;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131886164;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2131886165;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131886166;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131886167;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131886168;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131886169;
    public static final int Base_Theme_MaterialComponents = 2131886170;
    public static final int Base_Theme_MaterialComponents_Bridge = 2131886171;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 2131886172;
    public static final int Base_Theme_MaterialComponents_Dialog = 2131886173;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2131886174;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2131886175;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2131886176;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2131886177;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2131886178;
    public static final int Base_Theme_MaterialComponents_Light = 2131886179;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2131886180;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2131886181;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131886182;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2131886183;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2131886184;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2131886185;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2131886186;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2131886187;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2131886188;
    /**
     * The 10 Base_ThemeOverlay_ fields occupy 2131886189 to 2131886198. The last three, the
     * MaterialComponents overlays, take 2131886196 to 2131886198. The next line continues at
     * 2131886199 with no gap.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2131886189;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131886190;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131886191;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131886192;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131886193;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131886194;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2131886195;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2131886196;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131886197;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131886198;
    /**
     * These are 12 fields with V14 in the name, from 2131886199 to 2131886210. The number in a
     * name plays no part in the value. Ids follow declaration order, so the V14 block is numbered
     * before the V21 block at 2131886211.
     */
    public static final int Base_V14_Theme_MaterialComponents = 2131886199;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 2131886200;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 2131886201;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2131886202;
    public static final int Base_V14_Theme_MaterialComponents_Light = 2131886203;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2131886204;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131886205;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2131886206;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2131886207;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2131886208;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131886209;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131886210;
    /**
     * The V21 through V28 fields, eleven of them, run from 2131886211 to 2131886224 with no gaps.
     * The V21 block has five members, V22 has two, V23 has two, V26 has three and V28 has two.
     * Together these add up to the 14 values in that span.
     */
    public static final int Base_V21_Theme_AppCompat = 2131886211;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2131886212;
    public static final int Base_V21_Theme_AppCompat_Light = 2131886213;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131886214;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131886215;
    public static final int Base_V22_Theme_AppCompat = 2131886216;
    public static final int Base_V22_Theme_AppCompat_Light = 2131886217;
    public static final int Base_V23_Theme_AppCompat = 2131886218;
    public static final int Base_V23_Theme_AppCompat_Light = 2131886219;
    public static final int Base_V26_Theme_AppCompat = 2131886220;
    public static final int Base_V26_Theme_AppCompat_Light = 2131886221;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 2131886222;
    public static final int Base_V28_Theme_AppCompat = 2131886223;
    public static final int Base_V28_Theme_AppCompat_Light = 2131886224;
    /**
     * The V7 fields start at 2131886225, one above Base_V28_Theme_AppCompat_Light at 2131886224.
     * Here a smaller number in the name carries a larger id. The eight V7 fields end at
     * 2131886232.
     */
    public static final int Base_V7_Theme_AppCompat = 2131886225;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2131886226;
    public static final int Base_V7_Theme_AppCompat_Light = 2131886227;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131886228;
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131886229;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131886230;
    public static final int Base_V7_Widget_AppCompat_EditText = 2131886231;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 2131886232;
    /**
     * The 69 Base_Widget_ fields finish the Base_ run, from 2131886233 to 2131886301.
     * Base_Widget_AppCompat_Toolbar_Button_Navigation is 2131886290, and
     * Base_Widget_Design_TabLayout follows at 2131886291. The MaterialComponents widgets fill
     * 2131886292 to 2131886301.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2131886233;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131886234;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131886235;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131886236;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131886237;
    public static final int Base_Widget_AppCompat_ActionButton = 2131886238;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131886239;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131886240;
    public static final int Base_Widget_AppCompat_ActionMode = 2131886241;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2131886242;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131886243;
    public static final int Base_Widget_AppCompat_Button = 2131886244;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2131886245;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131886246;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131886247;
    public static final int Base_Widget_AppCompat_Button_Colored = 2131886248;
    public static final int Base_Widget_AppCompat_Button_Small = 2131886249;
    public static final int Base_Widget_AppCompat_ButtonBar = 2131886250;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131886251;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131886252;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131886253;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131886254;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131886255;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131886256;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131886257;
    public static final int Base_Widget_AppCompat_EditText = 2131886258;
    public static final int Base_Widget_AppCompat_ImageButton = 2131886259;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2131886260;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131886261;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131886262;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131886263;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131886264;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131886265;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131886266;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131886267;
    public static final int Base_Widget_AppCompat_ListMenuView = 2131886268;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2131886269;
    public static final int Base_Widget_AppCompat_ListView = 2131886270;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2131886271;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2131886272;
    public static final int Base_Widget_AppCompat_PopupMenu = 2131886273;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131886274;
    public static final int Base_Widget_AppCompat_PopupWindow = 2131886275;
    public static final int Base_Widget_AppCompat_ProgressBar = 2131886276;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131886277;
    public static final int Base_Widget_AppCompat_RatingBar = 2131886278;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131886279;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 2131886280;
    public static final int Base_Widget_AppCompat_SearchView = 2131886281;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131886282;
    public static final int Base_Widget_AppCompat_SeekBar = 2131886283;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131886284;
    public static final int Base_Widget_AppCompat_Spinner = 2131886285;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131886286;
    public static final int Base_Widget_AppCompat_TextView = 2131886287;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131886288;
    public static final int Base_Widget_AppCompat_Toolbar = 2131886289;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131886290;
    public static final int Base_Widget_Design_TabLayout = 2131886291;
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2131886292;
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 2131886293;
    public static final int Base_Widget_MaterialComponents_Chip = 2131886294;
    public static final int Base_Widget_MaterialComponents_PopupMenu = 2131886295;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2131886296;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131886297;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2131886298;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 2131886299;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 2131886300;
    public static final int Base_Widget_MaterialComponents_TextView = 2131886301;
    /**
     * CardView and its Dark and Light variants take 2131886302 to 2131886304. Color_Theme_TorlaNix
     * follows at 2131886305. These four keep the step of one that ran through the Base_ block.
     */
    public static final int CardView = 2131886302;
    public static final int CardView_Dark = 2131886303;
    public static final int CardView_Light = 2131886304;
    public static final int Color_Theme_TorlaNix = 2131886305;
    /**
     * The value skips from 2131886305 to 2131886309, so 2131886306 to 2131886308 are unused, three
     * values. That brings the missing values so far to seven, counting the four skipped before
     * BackInStockTabButton.
     */
    public static final int CustomDialogFragment = 2131886309;
    public static final int CustomProgressBarHorizontal = 2131886310;
    /**
     * The value skips 2131886311, one value between CustomProgressBarHorizontal at 2131886310 and
     * this field at 2131886312. DropDownNav_MyStyle and EmptyTheme then continue at 2131886313 and
     * 2131886314.
     */
    public static final int DropDownListView_Torlanix = 2131886312;
    public static final int DropDownNav_MyStyle = 2131886313;
    public static final int EmptyTheme = 2131886314;
    /**
     * The value skips 2131886315 and 2131886316, two values. This is the fourth gap so far,
     * bringing the unused total to ten. MainChannelTabText picks up the step of one at 2131886318.
     */
    public static final int LocationWizard_Coupon_Transparent = 2131886317;
    public static final int MainChannelTabText = 2131886318;
    /**
     * The 10 MaterialAlertDialog_ fields run from 2131886319 to 2131886328. Each CenterStacked
     * variant sits directly after its plain form. For example, Title_Icon is 2131886323 and
     * Title_Icon_CenterStacked is 2131886324.
     */
    public static final int MaterialAlertDialog_MaterialComponents = 2131886319;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2131886320;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2131886321;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2131886322;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2131886323;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2131886324;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2131886325;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2131886326;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2131886327;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2131886328;
    /**
     * The Messenger fields together cover 2131886329 to 2131886342, fourteen values with none
     * skipped. They are not declared in numeric order. This field holds the lowest of the
     * fourteen, the MessengerButton_ variants below hold 2131886330 to 2131886335, and the
     * MessengerButtonText fields declared next hold the top seven.
     */
    public static final int MessengerButton = 2131886329;
    /**
     * These seven MessengerButtonText fields hold 2131886336 to 2131886342, even though they are
     * declared before the MessengerButton_ fields that hold 2131886330 to 2131886335. Any check
     * that expects values to rise line by line fails here: 2131886342 is followed by 2131886330.
     */
    public static final int MessengerButtonText = 2131886336;
    public static final int MessengerButtonText_Blue = 2131886337;
    public static final int MessengerButtonText_Blue_Large = 2131886338;
    public static final int MessengerButtonText_Blue_Small = 2131886339;
    public static final int MessengerButtonText_White = 2131886340;
    public static final int MessengerButtonText_White_Large = 2131886341;
    public static final int MessengerButtonText_White_Small = 2131886342;
    /**
     * The MessengerButton_ variants resume at 2131886330, twelve below the previous line's
     * 2131886342. Blue, Blue_Large and Blue_Small take 2131886330 to 2131886332, and the three
     * White forms take 2131886333 to 2131886335.
     */
    public static final int MessengerButton_Blue = 2131886330;
    public static final int MessengerButton_Blue_Large = 2131886331;
    public static final int MessengerButton_Blue_Small = 2131886332;
    public static final int MessengerButton_White = 2131886333;
    public static final int MessengerButton_White_Large = 2131886334;
    public static final int MessengerButton_White_Small = 2131886335;
    /**
     * The step of one resumes from the Messenger block's maximum, 2131886342, so this field holds
     * 2131886343. Declaration order and id order agree again from here through
     * NewOrderRadioButtonStyle at 2131886344 and the two TorlaNixBottomSheetDialog fields.
     */
    public static final int MyTitleText = 2131886343;
    public static final int NewOrderRadioButtonStyle = 2131886344;
    /**
     * The values keep rising by one, from 2131886345 here to 2131886346 on the next line and then
     * 2131886347 for NoAnimationTheme. This holds even though the names on these lines are not in
     * alphabetical order.
     */
    public static final int TorlaNixBottomSheetDialogStyle = 2131886345;
    public static final int TorlaNixBottomSheetDialogStyleAnimation = 2131886346;
    public static final int NoAnimationTheme = 2131886347;
    public static final int NonAllCapsText = 2131886348;
    public static final int NormalSkuDialogAnimation = 2131886349;
    public static final int NyProgressBar = 2131886350;
    public static final int NySnackBarAnimation = 2131886351;
    public static final int OrderRadioButtonStyle = 2131886352;
    public static final int PayTypeTitle = 2131886353;
    /**
     * The 14 Platform_ fields take 2131886354 to 2131886367. The two V21 fields hold 2131886363
     * and 2131886364, and the two V25 fields hold 2131886365 and 2131886366.
     * Platform_Widget_AppCompat_Spinner ends the block at 2131886367.
     */
    public static final int Platform_AppCompat = 2131886354;
    public static final int Platform_AppCompat_Light = 2131886355;
    public static final int Platform_MaterialComponents = 2131886356;
    public static final int Platform_MaterialComponents_Dialog = 2131886357;
    public static final int Platform_MaterialComponents_Light = 2131886358;
    public static final int Platform_MaterialComponents_Light_Dialog = 2131886359;
    public static final int Platform_ThemeOverlay_AppCompat = 2131886360;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131886361;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2131886362;
    public static final int Platform_V21_AppCompat = 2131886363;
    public static final int Platform_V21_AppCompat_Light = 2131886364;
    public static final int Platform_V25_AppCompat = 2131886365;
    public static final int Platform_V25_AppCompat_Light = 2131886366;
    public static final int Platform_Widget_AppCompat_Spinner = 2131886367;
    public static final int PopupMenu_Torlanix = 2131886368;
    public static final int ProductSalePageContent = 2131886369;
    /**
     * This field's value, 2131886370, is a constant initializer. The next two fields continue the
     * sequence at 2131886371 and 2131886372, but they get their values in the static block
     * instead. So this is the last constant before two that are not compile-time constants.
     */
    public static final int PromoteActivityDetailTitle = 2131886370;
    /**
     * This is a blank final with no initializer, so it is not a constant variable. It cannot serve
     * as a switch case label or an annotation element value, and other classes do not inline it.
     * Its value, 2131886371, is set only when this class is initialized by the static block.
     */
    public static final int PromoteActivityDetailTitle_Description;
    /**
     * This is a blank final like the one above. It is assigned 2131886372 in the static block,
     * right after its sibling gets 2131886371. Java allows exactly one assignment to it. Assigning
     * it a second time, or leaving it unassigned, is a compile error.
     */
    public static final int PromoteActivityDetailTitle_Description_Red;
    /**
     * Literal initializers resume here with 2131886373, one above the blank final set to
     * 2131886372. The numbering therefore stays unbroken across the two fields assigned in the
     * static block.
     */
    public static final int PromoteActivityTitleDetailTitle = 2131886373;
    public static final int PxTelreMexTab = 2131886374;
    public static final int RadioButtonGen = 2131886375;
    public static final int RetailStoreAddressEditText = 2131886376;
    public static final int RetailStoreAddressText = 2131886377;
    /**
     * BelsaDexRadioButton holds 2131886378. It sits between RetailStoreAddressText at 2131886377
     * and RewardGift_Detail_Toptext at 2131886379, so the step of one holds across these lines.
     */
    public static final int BelsaDexRadioButton = 2131886378;
    public static final int RewardGift_Detail_Toptext = 2131886379;
    public static final int RewardPointTime = 2131886380;
    public static final int RewardPoint_Bottom_Text = 2131886381;
    public static final int RewardPoint_Bottom_Total_Point = 2131886382;
    public static final int RewardPoint_pic = 2131886383;
    /**
     * The 15 RtlOverlay_ fields take 2131886384 to 2131886398. The seven PopupMenuItem entries
     * occupy 2131886387 to 2131886393 is wrong. The PopupMenuItem entries occupy 2131886387 to
     * 2131886392, six values. The five Search_DropDown entries then take 2131886393 to 2131886397.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131886384;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131886385;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131886386;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131886387;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131886388;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131886389;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131886390;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131886391;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131886392;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131886393;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131886394;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131886395;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131886396;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131886397;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131886398;
    /**
     * The two RtlUnderlay_ fields hold 2131886399 and 2131886400, straight after the RtlOverlay_
     * run ends at 2131886398.
     */
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131886399;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131886400;
    public static final int SalePageLargeItemTextStyle = 2131886401;
    public static final int SelectStoreViewPager = 2131886402;
    /**
     * The five ShapeAppearance_MaterialComponents fields hold 2131886403 to 2131886407. The
     * ShapeAppearanceOverlay fields follow at once from 2131886408.
     */
    public static final int ShapeAppearance_MaterialComponents = 2131886403;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2131886404;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2131886405;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2131886406;
    public static final int ShapeAppearance_MaterialComponents_Test = 2131886407;
    /**
     * The 15 ShapeAppearanceOverlay fields run from 2131886408 to 2131886422. The nine
     * MaterialComponents entries among them take 2131886413 to 2131886421 is wrong. They take
     * 2131886413 to 2131886420, eight values in all.
     */
    public static final int ShapeAppearanceOverlay = 2131886408;
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2131886409;
    public static final int ShapeAppearanceOverlay_BottomRightCut = 2131886410;
    public static final int ShapeAppearanceOverlay_Cut = 2131886411;
    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 2131886412;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2131886413;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2131886414;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2131886415;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2131886416;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2131886417;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2131886418;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2131886419;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2131886420;
    public static final int ShapeAppearanceOverlay_TopLeftCut = 2131886421;
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 2131886422;
    /**
     * ShareApp_app_name and ShareApp_content hold 2131886423 and 2131886424.
     * SlidingTabLayout_Home, two lines down, holds 2131886425, the last value before the next gap.
     */
    public static final int ShareApp_app_name = 2131886423;
    public static final int ShareApp_content = 2131886424;
    public static final int SlidingTabLayout_Home = 2131886425;
    /**
     * The value skips 2131886426 and 2131886427, two values. The five Test_ fields then run from
     * 2131886428 to 2131886432, with Day_Selected last at 2131886432.
     */
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2131886428;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2131886429;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2131886430;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2131886431;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2131886432;
    /**
     * The six TestStyle and TestTheme fields hold 2131886433 to 2131886438.
     * TestThemeWithLineHeightDisabled ends them at 2131886438, and the TextAppearance_AppCompat
     * run starts at 2131886439.
     */
    public static final int TestStyleWithLineHeight = 2131886433;
    public static final int TestStyleWithLineHeightAppearance = 2131886434;
    public static final int TestStyleWithThemeLineHeightAttribute = 2131886435;
    public static final int TestStyleWithoutLineHeight = 2131886436;
    public static final int TestThemeWithLineHeight = 2131886437;
    public static final int TestThemeWithLineHeightDisabled = 2131886438;
    /**
     * The 48 TextAppearance_AppCompat fields span 2131886439 to 2131886486. Many pair with a Base_
     * name at an offset of 335. For example, Body1 is 2131886440 against Base at 2131886105. That
     * offset is not fixed, though: TextAppearance_AppCompat_Light_Widget_PopupMenu_Large is
     * 2131886454 while its Base_ form is 2131886117, an offset of 337, because two
     * Light_SearchResult entries come first.
     */
    public static final int TextAppearance_AppCompat = 2131886439;
    public static final int TextAppearance_AppCompat_Body1 = 2131886440;
    public static final int TextAppearance_AppCompat_Body2 = 2131886441;
    public static final int TextAppearance_AppCompat_Button = 2131886442;
    public static final int TextAppearance_AppCompat_Caption = 2131886443;
    public static final int TextAppearance_AppCompat_Display1 = 2131886444;
    public static final int TextAppearance_AppCompat_Display2 = 2131886445;
    public static final int TextAppearance_AppCompat_Display3 = 2131886446;
    public static final int TextAppearance_AppCompat_Display4 = 2131886447;
    public static final int TextAppearance_AppCompat_Headline = 2131886448;
    public static final int TextAppearance_AppCompat_Inverse = 2131886449;
    public static final int TextAppearance_AppCompat_Large = 2131886450;
    public static final int TextAppearance_AppCompat_Large_Inverse = 2131886451;
    /**
     * These two Light_SearchResult fields, at 2131886452 and 2131886453, have no
     * Base_TextAppearance_AppCompat counterpart. They are what shifts the offset to the Base_
     * names from 335 to 337 for the fields that follow.
     */
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131886452;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131886453;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131886454;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131886455;
    public static final int TextAppearance_AppCompat_Medium = 2131886456;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2131886457;
    public static final int TextAppearance_AppCompat_Menu = 2131886458;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131886459;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131886460;
    public static final int TextAppearance_AppCompat_Small = 2131886461;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2131886462;
    public static final int TextAppearance_AppCompat_Subhead = 2131886463;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131886464;
    public static final int TextAppearance_AppCompat_Title = 2131886465;
    public static final int TextAppearance_AppCompat_Title_Inverse = 2131886466;
    public static final int TextAppearance_AppCompat_Tooltip = 2131886467;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131886468;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131886469;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131886470;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131886471;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131886472;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131886473;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131886474;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131886475;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131886476;
    public static final int TextAppearance_AppCompat_Widget_Button = 2131886477;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131886478;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131886479;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131886480;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131886481;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131886482;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131886483;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131886484;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2131886485;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131886486;
    /**
     * The ten TextAppearance_Compat_Notification fields take 2131886487 to 2131886496. Each Media
     * variant sits directly after its plain form. For example, Time is 2131886493 and Time_Media
     * is 2131886494.
     */
    public static final int TextAppearance_Compat_Notification = 2131886487;
    public static final int TextAppearance_Compat_Notification_Info = 2131886488;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131886489;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131886490;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131886491;
    public static final int TextAppearance_Compat_Notification_Media = 2131886492;
    public static final int TextAppearance_Compat_Notification_Time = 2131886493;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131886494;
    public static final int TextAppearance_Compat_Notification_Title = 2131886495;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131886496;
    /**
     * The eight TextAppearance_Design fields run from 2131886497 to 2131886504, with Counter at
     * 2131886498 and Counter_Overflow at 2131886499.
     */
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131886497;
    public static final int TextAppearance_Design_Counter = 2131886498;
    public static final int TextAppearance_Design_Counter_Overflow = 2131886499;
    public static final int TextAppearance_Design_Error = 2131886500;
    public static final int TextAppearance_Design_HelperText = 2131886501;
    public static final int TextAppearance_Design_Hint = 2131886502;
    public static final int TextAppearance_Design_Snackbar_Message = 2131886503;
    public static final int TextAppearance_Design_Tab = 2131886504;
    /**
     * The 15 TextAppearance_MaterialComponents fields span 2131886505 to 2131886519. Headline1
     * through Headline6 take six consecutive values, 2131886511 to 2131886516, so HeadlineN is
     * 2131886510 + N.
     */
    public static final int TextAppearance_MaterialComponents_Badge = 2131886505;
    public static final int TextAppearance_MaterialComponents_Body1 = 2131886506;
    public static final int TextAppearance_MaterialComponents_Body2 = 2131886507;
    public static final int TextAppearance_MaterialComponents_Button = 2131886508;
    public static final int TextAppearance_MaterialComponents_Caption = 2131886509;
    public static final int TextAppearance_MaterialComponents_Chip = 2131886510;
    public static final int TextAppearance_MaterialComponents_Headline1 = 2131886511;
    public static final int TextAppearance_MaterialComponents_Headline2 = 2131886512;
    public static final int TextAppearance_MaterialComponents_Headline3 = 2131886513;
    public static final int TextAppearance_MaterialComponents_Headline4 = 2131886514;
    public static final int TextAppearance_MaterialComponents_Headline5 = 2131886515;
    public static final int TextAppearance_MaterialComponents_Headline6 = 2131886516;
    public static final int TextAppearance_MaterialComponents_Overline = 2131886517;
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 2131886518;
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 2131886519;
    /**
     * The three TextAppearance_Widget_AppCompat fields hold 2131886520 to 2131886522, which closes
     * the TextAppearance family. That family began at 2131886439, so it spans 84 values.
     */
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131886520;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131886521;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131886522;
    /**
     * The 22 Theme_AppCompat fields take 2131886523 to 2131886544. The seven DayNight variants
     * hold 2131886525 to 2131886531, and Theme_AppCompat_NoActionBar ends the block at 2131886544.
     */
    public static final int Theme_AppCompat = 2131886523;
    public static final int Theme_AppCompat_CompactMenu = 2131886524;
    public static final int Theme_AppCompat_DayNight = 2131886525;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131886526;
    public static final int Theme_AppCompat_DayNight_Dialog = 2131886527;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131886528;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131886529;
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131886530;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 2131886531;
    public static final int Theme_AppCompat_Dialog = 2131886532;
    public static final int Theme_AppCompat_Dialog_Alert = 2131886533;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2131886534;
    public static final int Theme_AppCompat_DialogWhenLarge = 2131886535;
    public static final int Theme_AppCompat_Empty = 2131886536;
    public static final int Theme_AppCompat_Light = 2131886537;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131886538;
    public static final int Theme_AppCompat_Light_Dialog = 2131886539;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2131886540;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131886541;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131886542;
    public static final int Theme_AppCompat_Light_NoActionBar = 2131886543;
    public static final int Theme_AppCompat_NoActionBar = 2131886544;
    /**
     * The six Theme_Design fields run from 2131886545 to 2131886550. The Theme_MaterialComponents
     * block follows directly at 2131886551.
     */
    public static final int Theme_Design = 2131886545;
    public static final int Theme_Design_BottomSheetDialog = 2131886546;
    public static final int Theme_Design_Light = 2131886547;
    public static final int Theme_Design_Light_BottomSheetDialog = 2131886548;
    public static final int Theme_Design_Light_NoActionBar = 2131886549;
    public static final int Theme_Design_NoActionBar = 2131886550;
    /**
     * The 49 Theme_MaterialComponents fields span 2131886551 to 2131886599. Most Bridge variants
     * sit next to their plain form. For example, Light_Dialog_Alert is 2131886587 and
     * Light_Dialog_Alert_Bridge is 2131886588.
     */
    public static final int Theme_MaterialComponents = 2131886551;
    public static final int Theme_MaterialComponents_BottomSheetDialog = 2131886552;
    public static final int Theme_MaterialComponents_Bridge = 2131886553;
    public static final int Theme_MaterialComponents_CompactMenu = 2131886554;
    public static final int Theme_MaterialComponents_DayNight = 2131886555;
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2131886556;
    public static final int Theme_MaterialComponents_DayNight_Bridge = 2131886557;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2131886558;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2131886559;
    public static final int Theme_MaterialComponents_DayNight_Dialog = 2131886560;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2131886561;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2131886562;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2131886563;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2131886564;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2131886565;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2131886566;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2131886567;
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2131886568;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2131886569;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2131886570;
    public static final int Theme_MaterialComponents_Dialog = 2131886571;
    public static final int Theme_MaterialComponents_Dialog_Alert = 2131886572;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2131886573;
    public static final int Theme_MaterialComponents_Dialog_Bridge = 2131886574;
    public static final int Theme_MaterialComponents_Dialog_FixedSize = 2131886575;
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2131886576;
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 2131886577;
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2131886578;
    public static final int Theme_MaterialComponents_DialogWhenLarge = 2131886579;
    public static final int Theme_MaterialComponents_Light = 2131886580;
    public static final int Theme_MaterialComponents_Light_BarSize = 2131886581;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2131886582;
    public static final int Theme_MaterialComponents_Light_Bridge = 2131886583;
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 2131886584;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131886585;
    public static final int Theme_MaterialComponents_Light_Dialog = 2131886586;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2131886587;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2131886588;
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2131886589;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2131886590;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2131886591;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2131886592;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2131886593;
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2131886594;
    public static final int Theme_MaterialComponents_Light_LargeTouch = 2131886595;
    public static final int Theme_MaterialComponents_Light_NoActionBar = 2131886596;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2131886597;
    public static final int Theme_MaterialComponents_NoActionBar = 2131886598;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2131886599;
    /**
     * Nothing uses 2131886601 between Theme_TorlaNix and ThemeOverlay_AppCompat. This is another gap
     * to keep in mind before computing ids by position.
     */
    public static final int Theme_TorlaNix = 2131886600;
    /**
     * The 45 ThemeOverlay fields run from 2131886602 to 2131886646, starting one past the unused
     * value after Theme_TorlaNix. Nine are AppCompat (2131886602 to 2131886610), one is Design
     * (2131886611), and 35 are MaterialComponents (2131886612 to 2131886646).
     */
    public static final int ThemeOverlay_AppCompat = 2131886602;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2131886603;
    public static final int ThemeOverlay_AppCompat_Dark = 2131886604;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131886605;
    public static final int ThemeOverlay_AppCompat_DayNight = 2131886606;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2131886607;
    public static final int ThemeOverlay_AppCompat_Dialog = 2131886608;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131886609;
    public static final int ThemeOverlay_AppCompat_Light = 2131886610;
    public static final int ThemeOverlay_Design_TextInputEditText = 2131886611;
    public static final int ThemeOverlay_MaterialComponents = 2131886612;
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 2131886613;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2131886614;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2131886615;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2131886616;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2131886617;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131886618;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131886619;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131886620;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2131886621;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2131886622;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131886623;
    public static final int ThemeOverlay_MaterialComponents_Dark = 2131886624;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2131886625;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2131886626;
    public static final int ThemeOverlay_MaterialComponents_Dialog = 2131886627;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2131886628;
    public static final int ThemeOverlay_MaterialComponents_Light = 2131886629;
    public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 2131886630;
    /**
     * The five MaterialAlertDialog_Picker_Date overlays take 2131886633 to 2131886637. The two
     * Header_Text entries sit at 2131886635 and 2131886636, between Calendar at 2131886634 and
     * Spinner at 2131886637.
     */
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131886631;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2131886632;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2131886633;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2131886634;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2131886635;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2131886636;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2131886637;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2131886638;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2131886639;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2131886640;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2131886641;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131886642;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2131886643;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131886644;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2131886645;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2131886646;
    /**
     * TraceTabButton holds 2131886647. The next field jumps to 2131886652, so 2131886648 through
     * 2131886651 are unused, four values. That is the seventh gap, and the unused total reaches
     * 17.
     */
    public static final int TraceTabButton = 2131886647;
    /**
     * The 73 Widget_AppCompat fields span 2131886652 to 2131886724. They start right after the
     * four unused values, so Widget_AppCompat_ActionBar sits five above TraceTabButton's
     * 2131886647, not one.
     */
    public static final int Widget_AppCompat_ActionBar = 2131886652;
    public static final int Widget_AppCompat_ActionBar_Solid = 2131886653;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131886654;
    public static final int Widget_AppCompat_ActionBar_TabText = 2131886655;
    public static final int Widget_AppCompat_ActionBar_TabView = 2131886656;
    public static final int Widget_AppCompat_ActionButton = 2131886657;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131886658;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131886659;
    public static final int Widget_AppCompat_ActionMode = 2131886660;
    public static final int Widget_AppCompat_ActivityChooserView = 2131886661;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131886662;
    public static final int Widget_AppCompat_Button = 2131886663;
    public static final int Widget_AppCompat_Button_Borderless = 2131886664;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2131886665;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131886666;
    public static final int Widget_AppCompat_Button_Colored = 2131886667;
    public static final int Widget_AppCompat_Button_Small = 2131886668;
    public static final int Widget_AppCompat_ButtonBar = 2131886669;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131886670;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131886671;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131886672;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2131886673;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2131886674;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131886675;
    public static final int Widget_AppCompat_EditText = 2131886676;
    public static final int Widget_AppCompat_ImageButton = 2131886677;
    /**
     * The Light_ widgets run from 2131886678 to 2131886699, twenty-two values. Each Inverse
     * variant follows its plain form directly. For example, Light_ActionBar_TabBar is 2131886681
     * and Light_ActionBar_TabBar_Inverse is 2131886682.
     */
    public static final int Widget_AppCompat_Light_ActionBar = 2131886678;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131886679;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131886680;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131886681;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131886682;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131886683;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131886684;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131886685;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131886686;
    public static final int Widget_AppCompat_Light_ActionButton = 2131886687;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131886688;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131886689;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131886690;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131886691;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131886692;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131886693;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131886694;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131886695;
    public static final int Widget_AppCompat_Light_PopupMenu = 2131886696;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131886697;
    public static final int Widget_AppCompat_Light_SearchView = 2131886698;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131886699;
    public static final int Widget_AppCompat_ListMenuView = 2131886700;
    public static final int Widget_AppCompat_ListPopupWindow = 2131886701;
    public static final int Widget_AppCompat_ListView = 2131886702;
    public static final int Widget_AppCompat_ListView_DropDown = 2131886703;
    public static final int Widget_AppCompat_ListView_Menu = 2131886704;
    public static final int Widget_AppCompat_PopupMenu = 2131886705;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2131886706;
    public static final int Widget_AppCompat_PopupWindow = 2131886707;
    public static final int Widget_AppCompat_ProgressBar = 2131886708;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131886709;
    public static final int Widget_AppCompat_RatingBar = 2131886710;
    public static final int Widget_AppCompat_RatingBar_Indicator = 2131886711;
    public static final int Widget_AppCompat_RatingBar_Small = 2131886712;
    public static final int Widget_AppCompat_SearchView = 2131886713;
    public static final int Widget_AppCompat_SearchView_ActionBar = 2131886714;
    public static final int Widget_AppCompat_SeekBar = 2131886715;
    public static final int Widget_AppCompat_SeekBar_Discrete = 2131886716;
    public static final int Widget_AppCompat_Spinner = 2131886717;
    public static final int Widget_AppCompat_Spinner_DropDown = 2131886718;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131886719;
    public static final int Widget_AppCompat_Spinner_Underlined = 2131886720;
    public static final int Widget_AppCompat_TextView = 2131886721;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2131886722;
    public static final int Widget_AppCompat_Toolbar = 2131886723;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131886724;
    /**
     * The two Widget_Compat notification fields hold 2131886725 and 2131886726. The ten
     * Widget_Design fields then take 2131886727 to 2131886736.
     */
    public static final int Widget_Compat_NotificationActionContainer = 2131886725;
    public static final int Widget_Compat_NotificationActionText = 2131886726;
    public static final int Widget_Design_AppBarLayout = 2131886727;
    public static final int Widget_Design_BottomNavigationView = 2131886728;
    public static final int Widget_Design_BottomSheet_Modal = 2131886729;
    public static final int Widget_Design_CollapsingToolbar = 2131886730;
    public static final int Widget_Design_FloatingActionButton = 2131886731;
    public static final int Widget_Design_NavigationView = 2131886732;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 2131886733;
    public static final int Widget_Design_Snackbar = 2131886734;
    public static final int Widget_Design_TabLayout = 2131886735;
    public static final int Widget_Design_TextInputLayout = 2131886736;
    /**
     * Widget_GifMoviewView holds 2131886737. It sits between the last Widget_Design field at
     * 2131886736 and the first Widget_MaterialComponents field at 2131886738.
     */
    public static final int Widget_GifMoviewView = 2131886737;
    /**
     * The 92 Widget_MaterialComponents fields run from 2131886738 to 2131886829, the largest
     * unbroken family in the class. The 18 MaterialCalendar entries take 2131886785 to 2131886802,
     * and the eight TextInputLayout entries take 2131886817 to 2131886824.
     */
    public static final int Widget_MaterialComponents_ActionBar_Primary = 2131886738;
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2131886739;
    public static final int Widget_MaterialComponents_ActionBar_Solid = 2131886740;
    public static final int Widget_MaterialComponents_ActionBar_Surface = 2131886741;
    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2131886742;
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2131886743;
    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2131886744;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2131886745;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131886746;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131886747;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131886748;
    public static final int Widget_MaterialComponents_Badge = 2131886749;
    public static final int Widget_MaterialComponents_BottomAppBar = 2131886750;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2131886751;
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2131886752;
    public static final int Widget_MaterialComponents_BottomNavigationView = 2131886753;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2131886754;
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2131886755;
    public static final int Widget_MaterialComponents_BottomSheet = 2131886756;
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 2131886757;
    public static final int Widget_MaterialComponents_Button = 2131886758;
    public static final int Widget_MaterialComponents_Button_Icon = 2131886759;
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 2131886760;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2131886761;
    public static final int Widget_MaterialComponents_Button_TextButton = 2131886762;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2131886763;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2131886764;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2131886765;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2131886766;
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2131886767;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2131886768;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2131886769;
    public static final int Widget_MaterialComponents_CardView = 2131886770;
    public static final int Widget_MaterialComponents_CheckedTextView = 2131886771;
    public static final int Widget_MaterialComponents_Chip_Action = 2131886772;
    public static final int Widget_MaterialComponents_Chip_Choice = 2131886773;
    public static final int Widget_MaterialComponents_Chip_Entry = 2131886774;
    public static final int Widget_MaterialComponents_Chip_Filter = 2131886775;
    public static final int Widget_MaterialComponents_ChipGroup = 2131886776;
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2131886777;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2131886778;
    public static final int Widget_MaterialComponents_CompoundButton_Switch = 2131886779;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2131886780;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2131886781;
    public static final int Widget_MaterialComponents_FloatingActionButton = 2131886782;
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2131886783;
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2131886784;
    public static final int Widget_MaterialComponents_MaterialCalendar = 2131886785;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2131886786;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2131886787;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2131886788;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2131886789;
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2131886790;
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2131886791;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2131886792;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2131886793;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2131886794;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2131886795;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2131886796;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2131886797;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2131886798;
    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2131886799;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2131886800;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2131886801;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2131886802;
    public static final int Widget_MaterialComponents_NavigationView = 2131886803;
    public static final int Widget_MaterialComponents_PopupMenu = 2131886804;
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2131886805;
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131886806;
    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2131886807;
    public static final int Widget_MaterialComponents_Snackbar = 2131886808;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2131886809;
    public static final int Widget_MaterialComponents_TabLayout = 2131886810;
    public static final int Widget_MaterialComponents_TabLayout_Colored = 2131886811;
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2131886812;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2131886813;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131886814;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2131886815;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131886816;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2131886817;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2131886818;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2131886819;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2131886820;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2131886821;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2131886822;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2131886823;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2131886824;
    public static final int Widget_MaterialComponents_TextView = 2131886825;
    public static final int Widget_MaterialComponents_Toolbar = 2131886826;
    public static final int Widget_MaterialComponents_Toolbar_Primary = 2131886827;
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2131886828;
    public static final int Widget_MaterialComponents_Toolbar_Surface = 2131886829;
    /**
     * Widget_Support_CoordinatorLayout holds 2131886830, which closes the run of capitalized
     * names. The lowercase names that follow continue the same numbering at 2131886831.
     */
    public static final int Widget_Support_CoordinatorLayout = 2131886830;
    /**
     * This line starts 27 fields with lowercase names, spanning 2131886831 to 2131886859. They
     * fill 29 values minus the two-value gap further down. activityTheme and
     * autoCompleteTextViewStyle hold the first two, 2131886831 and 2131886832.
     */
    public static final int activityTheme = 2131886831;
    public static final int autoCompleteTextViewStyle = 2131886832;
    /**
     * This line starts a run of eight fields sharing one prefix, 2131886833 to 2131886840. Each is
     * one above the last, so the loginview entry at the end holds 2131886833 + 7 = 2131886840.
     */
    public static final int com_facebook_activity_theme = 2131886833;
    public static final int com_facebook_auth_dialog = 2131886834;
    public static final int com_facebook_auth_dialog_instructions_textview = 2131886835;
    public static final int com_facebook_button = 2131886836;
    public static final int com_facebook_button_like = 2131886837;
    public static final int com_facebook_button_send = 2131886838;
    public static final int com_facebook_button_share = 2131886839;
    public static final int com_facebook_loginview_default_style = 2131886840;
    /**
     * The value skips 2131886841 and 2131886842. This is the eighth and last gap, and it brings
     * the unused total to 19 across the span from 2131886080 to 2131886859.
     * memberpoint_point_style and memberpoint_title_style hold 2131886843 and 2131886844.
     */
    public static final int memberpoint_point_style = 2131886843;
    public static final int memberpoint_title_style = 2131886844;
    public static final int o2oStoreDetailSectionContent = 2131886845;
    /**
     * The five o2o_txt_ fields take 2131886846 to 2131886850, one above
     * o2oStoreDetailSectionContent at 2131886845. The digits in their names play no part in these
     * values.
     */
    public static final int o2o_txt_bold_333_15_style = 2131886846;
    public static final int o2o_txt_bold_666_15_style = 2131886847;
    public static final int o2o_txt_bold_black_18_style = 2131886848;
    public static final int o2o_txt_normal_333_13_style = 2131886849;
    public static final int o2o_txt_normal_666_12_style = 2131886850;
    /**
     * The two product_deliver_pay fields hold 2131886851 and 2131886852. The pager margin field
     * holds 2131886853, and the two referee_location fields hold 2131886854 and 2131886855.
     */
    public static final int product_deliver_pay_item = 2131886851;
    public static final int product_deliver_pay_item_desc = 2131886852;
    public static final int product_pager_viewpager_indicator_margin = 2131886853;
    public static final int referee_location_item = 2131886854;
    public static final int referee_location_item_title = 2131886855;
    public static final int searchView_popup_item = 2131886856;
    public static final int style_menu_list_item = 2131886857;
    public static final int toolbar_theme = 2131886858;
    /**
     * This is the largest value in the class, 2131886859, which is offset 779 from the first
     * field's 2131886080. Of the 780 values from one to the other, 761 are used and 19 are
     * skipped. A new field placed after this one would not get 2131886860 on its own, because
     * every value here is written by hand.
     */
    public static final int tooltip_bubble_text = 2131886859;

    static {
        // This assignment gives the first blank final its only value, 2131886371. It runs once,
        // when the class is initialized. Until then no code outside this class can observe the
        // field, since reading it is what triggers that initialization.
        PromoteActivityDetailTitle_Description = 2131886371;
        // This sets the second blank final to 2131886372, one above its sibling and one below
        // PromoteActivityTitleDetailTitle's 2131886373. That keeps the numbering unbroken across
        // the literal fields around them. A second assignment to the same field anywhere would
        // fail to compile.
        PromoteActivityDetailTitle_Description_Red = 2131886372;
    }
}

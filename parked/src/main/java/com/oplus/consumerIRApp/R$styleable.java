/*
 * Pairs each custom view's attribute array with index constants. An int[] such as CircleButton
 * lists attribute resource IDs, and each name_attribute constant gives that attribute's position
 * in its array. A view passes the array to Context.obtainStyledAttributes and reads the returned
 * TypedArray at the matching index. For example, getColor(CircleButton_cb_color, fallback) reads
 * slot 0, which asks for attribute 2130968832. The arrays and constants share no state, but each
 * constant must keep pointing at the right slot of its own array.
 */
package com.oplus.consumerIRApp;

public final class R$styleable {
    /**
     * This index is declared before its array and still refers to it: 0 selects 2130969862.
     * ACPanelIconView_iconSrc, which is 1, selects 2130969914. Declaration order does not matter,
     * because none of these initializers reads another field.
     */
    public static int ACPanelIconView_funcName = 0;
    /**
     * Every array here lists its IDs in ascending order, and the index constants count along that
     * order from 0. The arrays are public and not final, so writing to an element would change
     * which attribute every later obtainStyledAttributes call with that array asks for.
     */
    public static int[] ACPanelIconView = {2130969862, 2130969914};
    public static int ACPanelIconView_iconSrc = 1;
    public static int COUIInputView_couiEditLineColor = 0;
    public static int COUIInputView_couiEnableError = 1;
    public static int COUIInputView_couiEnableInputCount = 2;
    public static int COUIInputView_couiEnablePassword = 3;
    public static int COUIInputView_couiHint = 4;
    public static int COUIInputView_couiInputCustomFormat = 5;
    public static int COUIInputView_couiInputMaxCount = 6;
    public static int COUIInputView_couiInputType = 7;
    public static int COUIInputView_couiPasswordType = 8;
    public static int COUIInputView_couiTitle = 9;
    /**
     * This ten-entry array is read with indexes 0 to 9, declared just above it. The constant for 9
     * names the slot holding 2130969569, the last and largest ID.
     */
    public static int[] COUIInputView = {2130969226, 2130969240, 2130969241, 2130969242, 2130969261, 2130969280, 2130969282, 2130969287, 2130969366, 2130969569};
    public static int CircleButton_cb_color = 0;
    public static int CircleButton_cb_pressedRingWidth = 1;
    public static int[] CircleButton = {2130968832, 2130968833};
    public static int CircleNavView_bigCircleEnableColor = 0;
    public static int CircleNavView_bigCirclePressColor = 1;
    public static int CircleNavView_centerOtherText = 2;
    public static int CircleNavView_centerText = 3;
    public static int CircleNavView_smallCircleEnableColor = 4;
    public static int CircleNavView_smallCirclePressColor = 5;
    public static int CircleNavView_smallCircleRadius = 6;
    /**
     * Seven attributes map to indexes 0 to 6. The two big-circle colours come first because their
     * IDs, 2130968740 and 2130968741, are the smallest.
     */
    public static int[] CircleNavView = {2130968740, 2130968741, 2130968835, 2130968836, 2130970530, 2130970531, 2130970532};
    public static int MyCardView_myCardStyle = 0;
    public static int[] MyCardView = {2130970278};
    public static int MyEditText_myEditTextStyle = 0;
    public static int[] MyEditText = {2130970279};
    public static int MyGridView_numColumns = 0;
    public static int MyGridView_spacingH = 1;
    public static int MyGridView_spacingV = 2;
    public static int[] MyGridView = {2130970299, 2130970538, 2130970539};
    public static int MyListItemView_state_list_checked = 0;
    public static int[] MyListItemView = {2130970578};
    public static int MyListView_myListStyle = 0;
    public static int[] MyListView = {2130970280};
    public static int OplusThem_startingWindowTitle = 0;
    public static int OplusThem_windowPreviewType = 1;
    public static int[] OplusThem = {2130970569, 2130970892};
    public static int PanelChangeHorizontalButton_btnBgOffImageSrc = 0;
    public static int PanelChangeHorizontalButton_btnBgOnImageSrc = 1;
    public static int PanelChangeHorizontalButton_btnFunName = 2;
    public static int PanelChangeHorizontalButton_btnOffImageSrc = 3;
    public static int PanelChangeHorizontalButton_btnOnImageSrc = 4;
    public static int PanelChangeHorizontalButton_offFKey = 5;
    public static int PanelChangeHorizontalButton_offFuncName = 6;
    public static int PanelChangeHorizontalButton_onFKey = 7;
    public static int PanelChangeHorizontalButton_onFuncName = 8;
    /**
     * Nine attributes here; btnFunName sits at index 2 with ID 2130968776.
     */
    public static int[] PanelChangeHorizontalButton = {2130968772, 2130968773, 2130968776, 2130968779, 2130968780, 2130970304, 2130970305, 2130970309, 2130970310};
    public static int PanelChangeImageButton_btnBgOffImageSrc = 0;
    public static int PanelChangeImageButton_btnBgOnImageSrc = 1;
    public static int PanelChangeImageButton_btnOffImageSrc = 2;
    public static int PanelChangeImageButton_btnOnImageSrc = 3;
    public static int PanelChangeImageButton_offFKey = 4;
    public static int PanelChangeImageButton_offFuncName = 5;
    public static int PanelChangeImageButton_onFKey = 6;
    public static int PanelChangeImageButton_onFuncName = 7;
    /**
     * This array is the one above without 2130968776, so every later index drops by one.
     * btnOffImageSrc is 3 in PanelChangeHorizontalButton but 2 here, and onFuncName is 8 there but
     * 7 here. An index constant must only be used with the TypedArray built from its own array.
     */
    public static int[] PanelChangeImageButton = {2130968772, 2130968773, 2130968779, 2130968780, 2130970304, 2130970305, 2130970309, 2130970310};
    public static int PanelHorizontalButton_btnFKey = 0;
    public static int PanelHorizontalButton_btnFunName = 1;
    public static int PanelHorizontalButton_btnImageSrc = 2;
    public static int PanelHorizontalButton_funcName = 3;
    /**
     * funcName is index 3 here and points to 2130969862, the same attribute ID that sits at index
     * 0 in ACPanelIconView and in PanelImageButton. One attribute can appear in several arrays at
     * different positions.
     */
    public static int[] PanelHorizontalButton = {2130968775, 2130968776, 2130968777, 2130969862};
    public static int PanelImageButton_funcName = 0;
    public static int PanelImageButton_imageDescription = 1;
    public static int PanelImageButton_imageFKey = 2;
    public static int PanelImageButton_imageSrc = 3;
    /**
     * funcName, ID 2130969862, is the smallest entry here, so it takes index 0. The three image
     * attributes follow at indexes 1 to 3.
     */
    public static int[] PanelImageButton = {2130969862, 2130969931, 2130969932, 2130969936};
    public static int PanelVerticalButton_btnName = 0;
    public static int PanelVerticalButton_downDescription = 1;
    public static int PanelVerticalButton_downFKey = 2;
    public static int PanelVerticalButton_downFuncName = 3;
    public static int PanelVerticalButton_downImageSrc = 4;
    public static int PanelVerticalButton_upDescription = 5;
    public static int PanelVerticalButton_upFKey = 6;
    public static int PanelVerticalButton_upFuncName = 7;
    public static int PanelVerticalButton_upImageSrc = 8;
    /**
     * Nine attributes at indexes 0 to 8. The down ones fill slots 1 to 4 and the up ones fill
     * slots 5 to 8, matching the ascending order of their IDs.
     */
    public static int[] PanelVerticalButton = {2130968778, 2130969682, 2130969683, 2130969684, 2130969685, 2130970849, 2130970851, 2130970852, 2130970853};
    public static int PercentWidthRecyclerView_recyclerWidthPercent = 0;
    /**
     * The single-entry arrays, such as this one and the arrays for MyCardView and WrapGridView,
     * are read only at index 0. Their index constants are all 0.
     */
    public static int[] PercentWidthRecyclerView = {2130970430};
    public static int WrapGridView_myMaxHeight = 0;
    public static int[] WrapGridView = {2130970281};

    /**
     * The private constructor means the class is used only through its static fields.
     */
    private R$styleable() {
    }
}

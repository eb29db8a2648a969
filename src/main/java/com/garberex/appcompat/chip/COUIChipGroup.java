/*
 * Lays chips out in rows that wrap when the width runs out, can cut the rows down to a maximum
 * count with an expand or collapse button chip, and animates its own size with two springs. The
 * chips list holds every chip in order, while only some of them are real child views; chips cut
 * off by collapsing wait in overflowChips. onMeasure walks the chips, finds where the collapsed
 * cut falls and queues chips and buttons in chipsToAdd and chipsToRemove. onLayout then attaches
 * or detaches the queued views, positions every child, starts their show or hide animations and
 * clears both queues. Size changes retarget the springs, whose updates request layout so the next
 * measure reports the animated size.
 */
package com.garberex.appcompat.chip;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.dynamicanimation.animation.FloatPropertyCompat;

import com.garberex.appcompat.animation.dynamicanimation.COUIDynamicAnimation;
import com.garberex.appcompat.animation.dynamicanimation.COUISpringAnimation;
import com.garberex.appcompat.animation.dynamicanimation.COUISpringForce;
import com.garberex.appcompat.edittext.COUIEditText;
import com.support.chip.R;
import app.ir.util.Logger;
import theme.DarkModeUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class COUIChipGroup extends ViewGroup {

    private static final String TAG = "COUIChipGroup";

    public static final boolean DEBUG = Logger.debugEnabled || Logger.isLoggable("COUIChipGroup", Log.DEBUG);

    /**
     * Default style resource passed down by the two- and three-argument constructors.
     */
    public static final int DEF_STYLE_RES = R.style.Widget_COUI_COUIChipGroup;

    /** 包含的芯片 */
    public final ArrayList<COUIChip> chips;
    /** 溢出的芯片 */
    public final HashSet<COUIChip> overflowChips;
    /** 芯片移除缓存集合 */
    public final ArrayList<COUIChip> chipsToRemove;
    /** 芯片添加缓存集合 */
    public final ArrayList<COUIChip> chipsToAdd;
    /** 选中状态追踪管理器 */
    public final CheckedStateTracker checkedStateTracker;
    /** 正在过渡中的芯片 */
    public ArrayList<COUIChip> transitioningChips;
    /** 高度动画 */
    public COUISpringAnimation heightAnimator;
    /** 宽度动画 */
    public COUISpringAnimation widthAnimator;
    /** 收起按钮 */
    public COUIChip collapseButton;
    /** 展开按钮 */
    public COUIChip expandButton;
    /** 选中 */
    public int checkedChipId;
    /** 横向间隔 */
    public int chipSpacingHorizontal;
    /** 纵向间隔 */
    public int chipSpacingVertical;
    /** 是否是单行 */
    public boolean singleLine;

    /** 芯片大小 */
    public final int[] chipSize;
    /** 行数 */
    public int rowCount;
    /** 动画中的当前高度 */
    public int animatingHeight;
    /** 动画中的当前宽度 */
    public int animatingWidth;
    /** 是否可折叠 */
    public boolean collapsable;
    /** 折叠状态 */
    public boolean collapsed;
    /** 折叠时的最大行数 */
    public int collapsedMaxRows;

    /**
     * Installed on the superclass in the constructor and never replaced;
     * setOnHierarchyChangeListener only stores a caller's listener as this wrapper's delegate.
     */
    public final HierarchyListener listenerWrapper;

    /** 芯片最后合适的位置 */
    public int lastFittingIndex;
    /**
     * Minimum height reapplied to the edit text whenever onMeasure switches its single-line mode;
     * stays 0 unless the edit text is created in the constructor.
     */
    public int editTextMinHeight;

    /** 收起/展开按钮默认size */
    public final int collapsableButtonSize;

    /**
     * Integer.MAX_VALUE marks "no tint chosen"; createCollapsableButton applies a colour filter
     * only when the value differs from it.
     */
    public int collapsableButtonIconTint;
    /**
     * Integer.MAX_VALUE marks "no colour chosen"; the buttons keep their style background until a
     * real colour is set.
     */
    public int collapsableButtonBackgroundColor;
    /**
     * Resolved width from the previous onMeasure pass; a new value that differs from it retargets
     * the width spring.
     */
    public int measuredWidth;
    /**
     * Resolved height from the previous onMeasure pass; a new value that differs from it retargets
     * the height spring.
     */
    public int measuredHeight;
    /**
     * Set by the width spring's update callback when the animated width differs from the view
     * width, and cleared at the start of every onLayout; while it is set, onMeasure reports the
     * animated size.
     */
    public boolean widthChanged;
    /**
     * Height counterpart of widthChanged, driven by the height spring's update callback.
     */
    public boolean heightChanged;
    /**
     * True while the collapse button is a real child; onViewAdded and onViewRemoved keep it
     * current, and attachChip, detachChip and onMeasure read it so the button is never added or
     * removed twice.
     */
    public boolean collapseButtonAdded;
    /**
     * True while the expand button is a real child, maintained the same way as
     * collapseButtonAdded.
     */
    public boolean expandButtonAdded;
    /**
     * Set by onMeasure when the edit text does not fit after the last chip; onLayout then puts it
     * on its own line below the chips.
     */
    public boolean editTextOnNewLine;
    public boolean suggestEnabled;
    /**
     * Stays null unless suggestEnabled is true when the constructor runs, which is why every edit
     * text path is guarded by suggestEnabled.
     */
    public COUIEditText editText;

    /**
     * Creates the group with no XML attributes; all constructors end in the four-argument one.
     */
    public COUIChipGroup(Context context) {
        this(context, null);
    }

    /**
     * Uses the couiChipGroupStyle theme attribute as the default style.
     */
    public COUIChipGroup(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.couiChipGroupStyle);
    }

    public COUIChipGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, DEF_STYLE_RES);
    }

    /**
     * Collections, the checked-state tracker and the tint and colour sentinels are set before
     * applyAttributes, because its setters reach them: setSingleSelection uses the tracker, and
     * setIsCollapsable builds the buttons, which read the sentinels.
     */
    public COUIChipGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.listenerWrapper = new HierarchyListener();
        this.chipSize = new int[2];
        this.chips = new ArrayList();
        this.overflowChips = new HashSet();
        this.chipsToRemove = new ArrayList();
        this.chipsToAdd = new ArrayList();
        this.checkedStateTracker = new CheckedStateTracker();
        // The -1 sentinels tell the first onMeasure to set the size directly rather than animate
        // it, and lastFittingIndex -1 means no collapsed cut is known yet.
        this.animatingHeight = -1;
        this.animatingWidth = -1;
        this.lastFittingIndex = -1;
        this.editTextMinHeight = 0;
        this.collapsableButtonIconTint = Integer.MAX_VALUE;
        this.collapsableButtonBackgroundColor = Integer.MAX_VALUE;
        this.widthChanged = false;
        this.heightChanged = false;
        this.collapseButtonAdded = false;
        this.expandButtonAdded = false;
        this.editTextOnNewLine = false;
        this.suggestEnabled = false;
        this.editText = null;
        applyAttributes(context, attrs, defStyleAttr, defStyleRes);
        // Runs after applyAttributes; nothing earlier in construction touches the springs.
        initAnimators();
        collapsableButtonSize =
                getResources().getDimensionPixelSize(R.dimen.coui_chip_group_collapsable_button_size);
        // Changes in the tracker's checked set are routed to onCheckedChipsChanged.
        checkedStateTracker.setOnStateChangedListener(this::onCheckedChipsChanged);
        // Calls the superclass directly, because the overridden setOnHierarchyChangeListener would
        // only store a delegate and leave no listener installed.
        super.setOnHierarchyChangeListener(listenerWrapper);
        ViewCompat.setImportantForAccessibility(this, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        DarkModeUtil.setForceDarkAllow(this, false);
        setWillNotDraw(false);
        // Children may lie outside the group's bounds while a spring is still shrinking it or a
        // removed chip is still animating out, so clipping is turned off.
        setClipChildren(false);
        setClipToPadding(false);

        // When suggestions are enabled, the edit text is created with its minimum height and added
        // through addView, which lets it through to the superclass.
        if (suggestEnabled) {
            editText = new COUIChipGroupEditText(context);
            editTextMinHeight =
                    context.getResources().getDimensionPixelOffset(R.dimen.coui_chip_suggest_style_height);
            editText.setMinHeight(editTextMinHeight);
            addView(editText);
        }
    }

    /**
     * Static bridge used by the height property in initAnimators to read the private animated
     * height.
     */
    public static float animatingHeightOf(COUIChipGroup o) {
        return o.getAnimatingHeight();
    }

    public static void setAnimatingHeightOf(COUIChipGroup o, float f) {
        o.setAnimatingHeight(f);
    }

    /**
     * Returns the int field as a float, so the spring can read it and onMeasure can compare it
     * with the -1.0 sentinel.
     */
    private float getAnimatingHeight() {
        return this.animatingHeight;
    }

    private float getAnimatingWidth() {
        return this.animatingWidth;
    }

    public static float animatingWidthOf(COUIChipGroup o) {
        return o.getAnimatingWidth();
    }

    /**
     * Gives -1 in right-to-left layouts and 1 otherwise.
     */
    private int getRtlCoefficient() {
        return isRtl() ? -1 : 1;
    }

    public static void setAnimatingWidthOf(COUIChipGroup o, float f) {
        o.setAnimatingWidth(f);
    }

    public static COUIChip getCollapseButton(COUIChipGroup group) {
        return group.collapseButton;
    }

    public static COUIChip getExpandButton(COUIChipGroup group) {
        return group.expandButton;
    }

    /**
     * Truncates the spring value to whole pixels and only invalidates; the relayout is requested
     * by onHeightAnimationUpdate.
     */
    private void setAnimatingHeight(float f) {
        this.animatingHeight = (int) f;
        invalidate();
    }

    public static CheckedStateTracker getCheckedStateTracker(COUIChipGroup group) {
        return group.checkedStateTracker;
    }

    public boolean isCollapsable() {
        return this.collapsable;
    }

    /**
     * The collapsed flag counts only when the group is collapsable, so a stored true flag has no
     * effect after collapsing is switched off.
     */
    public boolean isCollapsed() {
        return this.collapsable && this.collapsed;
    }

    private void setAnimatingWidth(float f) {
        this.animatingWidth = (int) f;
        invalidate();
    }

    public final boolean isRtl() {
        return ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL;
    }

    public boolean isSingleLine() {
        return this.singleLine;
    }

    public boolean isSingleSelection() {
        return this.checkedStateTracker.isSingleSelection();
    }

    /**
     * Sets the state directly and skips the guards and log messages that collapse() has.
     */
    public final void onCollapseButtonClick(View view) {
        markCollapsed();
    }

    /**
     * Sets the state directly and skips the guards and log messages that expand() has.
     */
    public final void onExpandButtonClick(View view) {
        markExpanded();
    }

    /**
     * Called for each height spring frame; a layout is requested only while the animated height
     * differs from the current height, and the flag makes the next onMeasure report the spring
     * value.
     */
    public final void onHeightAnimationUpdate(COUIDynamicAnimation animation, boolean canceled, float value, float velocity) {
        if (getAnimatingHeight() != (float) getHeight()) {
            this.heightChanged = true;
            requestLayout();
        }
    }

    /**
     * Width counterpart of onHeightAnimationUpdate, called for each width spring frame.
     */
    public final void onWidthAnimationUpdate(COUIDynamicAnimation animation, boolean canceled, float value, float velocity) {
        if (getAnimatingWidth() != (float) getWidth()) {
            this.widthChanged = true;
            requestLayout();
        }
    }

    /**
     * Receives the tracker's current set of checked chips; the body is empty.
     */
    public final void onCheckedChipsChanged(Set set) {
    }

    /**
     * The shared chipSpacing attribute, default 0, is the fallback for both the vertical and the
     * horizontal spacing.
     */
    public final void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray chipGroup =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.COUIChipGroup, defStyleAttr, defStyleRes);

        int chipSpacing =
                chipGroup.getDimensionPixelSize(R.styleable.COUIChipGroup_chipSpacing, 0);
        setChipSpacingVertical(chipGroup.getDimensionPixelSize(R.styleable.COUIChipGroup_chipSpacingVertical, chipSpacing));
        setChipSpacingHorizontal(chipGroup.getDimensionPixelSize(R.styleable.COUIChipGroup_chipSpacingHorizontal, chipSpacing));
        // Single-line mode is applied before collapsable mode, and each setter refuses while the
        // other mode is on, so a style that sets both ends up single-line and not collapsable.
        setSingleLine(chipGroup.getBoolean(R.styleable.COUIChipGroup_singleLine, false));
        setSingleSelection(chipGroup.getBoolean(R.styleable.COUIChipGroup_singleSelection, false));
        setSelectionRequired(chipGroup.getBoolean(R.styleable.COUIChipGroup_selectionRequired, false));
        // Only stored here; onFinishInflate checks this chip once the inflated children have been
        // registered.
        this.checkedChipId =
                chipGroup.getResourceId(R.styleable.COUIChipGroup_checkedChip, View.NO_ID);
        setIsCollapsable(chipGroup.getBoolean(R.styleable.COUIChipGroup_isCollapsable, false));
        // Must follow setIsCollapsable, because collapse() does nothing unless the group is
        // already collapsable.
        setIsCollapsed(chipGroup.getBoolean(R.styleable.COUIChipGroup_isCollapsed, false));
        // Defaults to 3 rows; setCollapsedMaxRows throws for values of 0 or below, so the
        // attribute has to be positive.
        setCollapsedMaxRows(chipGroup.getInteger(R.styleable.COUIChipGroup_collapsedMaxRows, 3));

        chipGroup.recycle();
    }

    /**
     * Ends any pending transition and starts the chip's detach. A chip still held in the chips
     * list, such as one hidden by collapsing, returns before onDetachEnd, because it still belongs
     * to the group.
     */
    public void onChildDetached(ChipChild child) {
        if (child instanceof COUIChip) {
            COUIChip chip = (COUIChip) child;
            endChipTransition(chip);
            child.onDetachStart();
            if (chips.contains(child)) {
                return;
            }
            child.onDetachEnd();
        }
    }

    /**
     * Children that have already finished detaching are skipped; for chips it only ends a pending
     * view transition.
     */
    public void onChildRemovedInLayout(ChipChild child) {
        if (child.isDetached()) {
            return;
        }
        if (child instanceof COUIChip) {
            COUIChip chip = (COUIChip) child;
            endChipTransition(chip);
        }
    }

    /**
     * Sets the flag without any checks; the next onMeasure works out which chips and which button
     * remain.
     */
    public final void markCollapsed() {
        collapsed = true;
        requestLayout();
    }

    public final void markExpanded() {
        collapsed = false;
        requestLayout();
    }

    /**
     * Called by onLayout for each queued chip. It attaches a button that is not yet a child, or a
     * chip it can take out of overflowChips, placing the chip at its index in the chips list
     * without requesting another layout. A false result makes onLayout drop the chip from
     * chipsToAdd, so it gets no show animation.
     */
    public final boolean attachChip(COUIChip chip, int index, ViewGroup.LayoutParams layoutParams) {
        if ((chip == collapseButton && !collapseButtonAdded)
                || (chip == expandButton && !expandButtonAdded)
                || overflowChips.remove(chip)) {
            endChipTransition(chip);
            addViewInLayout(chip, index, layoutParams, true);
            return true;
        }
        return false;
    }

    /**
     * Creates the list on first use and skips chips already in it, so startViewTransition runs
     * once per chip until endChipTransition releases it; meanwhile the framework keeps drawing the
     * chip after it is removed.
     */
    public final void startChipTransition(COUIChip chip) {
        if (transitioningChips == null) {
            transitioningChips = new ArrayList();
        }
        if (transitioningChips.contains(chip)) {
            return;
        }
        transitioningChips.add(chip);
        startViewTransition(chip);
    }

    /**
     * Hands the chip its laid-out frame; a null chip is ignored.
     */
    public final void setChipBoundsOf(COUIChip chip) {
        if (chip != null) {
            chip.setChipBounds(chip.getLeft(), chip.getTop(), chip.getRight(), chip.getBottom());
        }
    }

    /**
     * Every addView overload reaches this method. A negative or too-large index appends to the
     * chips list, for example index -1 with 4 chips becomes 4. Children that are not chips,
     * including the edit text after it has been passed to the superclass, end with a warning and
     * are not added to the chips list.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (suggestEnabled && (child == editText)) {
            super.addView(editText, index, params);
        }

        if (!(child instanceof COUIChip)) {
            Logger.warn(TAG, "Child must be a COUIChip!");
            return;
        }
        if (chips.contains(child)) {
            Logger.warn(TAG, "addView: chip already exists!");
            return;
        }
        index = index > chips.size() || index < 0 ? chips.size() : index;
        chips.add(index, (COUIChip) child);
        ((COUIChip) child).attachToGroup(this);

        // A chip already waiting in overflowChips has its chips-list index converted to a child
        // index.
        if (overflowChips.contains(child)) {
            index = adjustChildIndex(index);
        }
        // The chip becomes a real child when no collapsed cut is known or its index falls within
        // the fitting chips; otherwise it waits in overflowChips and keeps its params for a later
        // attach.
        if (lastFittingIndex == -1 || index <= lastFittingIndex) {
            super.addView(child, index, params);
            if (suggestEnabled) {
                // Moves the edit text to the end of the child list, after the new chip.
                bringChildToFront(editText);
            }
        } else {
            overflowChips.add((COUIChip) child);
            child.setLayoutParams(params);
        }
    }

    /**
     * Children use this group's margin-based LayoutParams; onMeasure and onLayout read their
     * margins.
     */
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params);
    }

    /**
     * Returning false for foreign params makes the framework convert them through
     * generateLayoutParams(ViewGroup.LayoutParams).
     */
    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return super.checkLayoutParams(params) && params instanceof LayoutParams;
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Comes from the tracker; the checkedChipId field only holds the attribute value read during
     * construction.
     */
    public int getCheckedChipId() {
        return checkedStateTracker.getSingleCheckedId();
    }

    @NonNull
    public List<Integer> getCheckedChipIds() {
        return this.checkedStateTracker.getCheckedIds(this);
    }

    /**
     * Counts every chip in the chips list, including ones hidden by collapsing that are not
     * children.
     */
    public int getChipCount() {
        return chips.size();
    }

    public int getChipSpacingHorizontal() {
        return chipSpacingHorizontal;
    }

    public int getChipSpacingVertical() {
        return chipSpacingVertical;
    }

    public int getCollapsedMaxRows() {
        return collapsedMaxRows;
    }

    @Nullable
    public EditText getEdittext() {
        return editText;
    }

    public int getRowCount() {
        return rowCount;
    }

    /**
     * Logs and does nothing unless the group is collapsable and currently expanded.
     */
    public final void collapse() {
        if (!collapsable || collapsed) {
            Logger.info(TAG, "ChipGroup can not collapse: " + (collapsable ? "Already collapse!" : "Not collapsable!"));
        } else {
            markCollapsed();
        }
    }

    /**
     * Builds one of the two button chips with its own style and id. The tint and background are
     * applied only when they have been set. The chip is given this group but not added as a child;
     * onMeasure queues it and onLayout attaches it.
     */
    public final COUIChip createCollapsableButton(boolean isCollapseButton) {
        COUIChip chip = new COUIChip(
                getContext(),
                null,
                R.attr.couiChipStyle,
                R.style.Widget_COUI_Chip_Suggestion_Collapsable);
        chip.setId(isCollapseButton ? R.id.coui_chip_group_collapse_button : R.id.coui_chip_group_expand_button);

        Drawable icon =
                ResourcesCompat.getDrawable(getResources(), (isCollapseButton ? R.drawable.ic_chip_collapse : R.drawable.ic_chip_expand), getContext().getTheme());
        if (icon != null) {
            if (collapsableButtonIconTint != Integer.MAX_VALUE) {
                icon.setColorFilter(collapsableButtonIconTint, PorterDuff.Mode.SRC_IN);
            }
        }
        if (collapsableButtonBackgroundColor != Integer.MAX_VALUE) {
            chip.setUncheckedBackgroundColor(collapsableButtonBackgroundColor);
        }
        chip.setChipIcon(icon);
        chip.setChipIconVisible(true);
        chip.attachToGroup(this);
        chip.setOnClickListener(
                isCollapseButton ? this::onCollapseButtonClick : this::onExpandButtonClick);
        return chip;
    }

    /**
     * Creates the list on first use; removing a chip that is not in it changes nothing, and
     * endViewTransition is called either way.
     */
    public final void endChipTransition(COUIChip chip) {
        if (transitioningChips == null) {
            transitioningChips = new ArrayList<>();
        }
        transitioningChips.remove(chip);
        endViewTransition(chip);
    }

    /**
     * The checked id is applied only after inflation, once the inflated chips have been added and
     * registered with the tracker by HierarchyListener.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (checkedChipId != View.NO_ID) {
            checkedStateTracker.check(checkedChipId);
        }
    }

    /**
     * Reports the row count from the last layout. The column count is known only in single-line
     * mode, where every chip shares one row; otherwise -1 leaves it unspecified.
     */
    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        AccessibilityNodeInfoCompat nodeInfo = AccessibilityNodeInfoCompat.wrap(info);
        int columnCount = isSingleLine() ? getChipCount() : -1;
        nodeInfo.setCollectionInfo(AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                getRowCount(),
                columnCount,
                false,
                isSingleSelection()
                        ? AccessibilityNodeInfoCompat.CollectionInfoCompat.SELECTION_MODE_SINGLE
                        : AccessibilityNodeInfoCompat.CollectionInfoCompat.SELECTION_MODE_MULTIPLE));
    }

    /**
     * Consumes the queues filled by onMeasure, places every non-edit-text child in rows, then
     * places the edit text and animates the queued chips in or out.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Cleared at the start of each layout, so the next measure uses the resolved size unless a
        // spring frame sets a flag again.
        this.heightChanged = false;
        this.widthChanged = false;
        int childCount = getChildCount();
        if (childCount == 0) {
            this.rowCount = 0;
        } else {
            this.rowCount = 1;
        }
        boolean isRtl = ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL;
        // Queued chips are attached before positioning so they get a frame in this pass; chips
        // that cannot be attached leave the queue.
        if (this.chipsToAdd != null && !this.chipsToAdd.isEmpty()) {
            Iterator iterator = this.chipsToAdd.iterator();
            while (iterator.hasNext()) {
                COUIChip chip = (COUIChip) iterator.next();
                if (!attachChip(chip, indexOfChip(chip), chip.getLayoutParams())) {
                    iterator.remove();
                }
            }
        }
        // Each chip queued for removal first gets a frame of its chip width at its current
        // position, kept at the right edge in RTL and the left edge otherwise. detachChip then
        // starts a view transition so it keeps drawing while it animates out.
        if (this.chipsToRemove != null && !this.chipsToRemove.isEmpty()) {
            Iterator iterator2 = this.chipsToRemove.iterator();
            while (iterator2.hasNext()) {
                COUIChip chip2 = (COUIChip) iterator2.next();
                if (isRtl) {
                    chip2.layout(chip2.getRight() - getChipWidth(chip2), chip2.getTop(), chip2.getRight(), chip2.getBottom());
                } else {
                    chip2.layout(chip2.getLeft(), chip2.getTop(), chip2.getLeft() + getChipWidth(chip2), chip2.getBottom());
                }
                if (!detachChip(chip2)) {
                    iterator2.remove();
                }
            }
        }
        // right holds the start-side padding and rowStartX the end-side padding. rowWidth is the
        // wrap limit measured from the start edge; for example, width 400 and padding 16 give
        // rowWidth 384, and the first chip starts at x 16.
        int right = isRtl ? getPaddingRight() : getPaddingLeft();
        int rowStartX = isRtl ? getPaddingLeft() : getPaddingRight();
        int rowStartY = getPaddingTop();
        int rowWidth = r - l - rowStartX;
        int columnCount = getChildCount();
        int currentX = right;
        int currentY = rowStartY;
        int currentBottom = rowStartY;
        // Walks real children, not the chips list, so chips hidden by collapsing are never placed;
        // the edit text is placed after the loop.
        for (int i = 0; i < columnCount; i++) {
            View view = getChildAt(i);
            if (view == editText) {
                continue;
            }
            // GONE children get row -1, which getRowIndex reports.
            if (view.getVisibility() == View.GONE) {
                view.setTag(R.id.row_index_key, -1);
            } else {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                int startMargin = 0;
                int endMargin = 0;
                if (layoutParams instanceof LayoutParams) {
                    LayoutParams params = (LayoutParams) layoutParams;
                    startMargin = MarginLayoutParamsCompat.getMarginStart(params);
                    endMargin = MarginLayoutParamsCompat.getMarginEnd(params);
                }
                // A chip whose end would pass rowWidth starts a new row below the tallest bottom
                // so far, unless the group is single-line. For example, x 300 plus width 100 gives
                // 400, past 384, so the chip moves to x 16 on the next row.
                int chipEndX = currentX + startMargin + getChipWidth(view);
                if (!isSingleLine() && chipEndX > rowWidth) {
                    currentY = currentBottom + getChipSpacingVertical();
                    currentX = right;
                    rowCount++;
                }
                // Stores the zero-based row of this chip for getRowIndex.
                view.setTag(R.id.row_index_key, rowCount - 1);
                chipEndX = currentX + startMargin;
                // The frame uses the measured width, while the advance below uses getChipWidth.
                int viewRight = chipEndX + view.getMeasuredWidth();
                currentBottom = currentY + view.getMeasuredHeight();
                // RTL mirrors the horizontal span within the group's width; with width 400, an LTR
                // span from 16 to 116 becomes 284 to 384.
                if (isRtl) {
                    view.layout(r - l - viewRight, currentY, r - l - currentX - startMargin, currentBottom);
                } else {
                    view.layout(chipEndX, currentY, viewRight, currentBottom);
                }
                if (view instanceof COUIChip) {
                    setChipBoundsOf((COUIChip) view);
                }
                // Moves past both margins, the chip width and the horizontal spacing.
                currentX += startMargin + endMargin + getChipWidth(view) + getChipSpacingHorizontal();
            }
        }
        // When the button would not fit after the last chip, it needs its own row, and one more
        // row is counted.
        if (isCollapsable() && collapsableButtonSize + currentX > rowWidth) {
            rowCount++;
        }
        // The edit text either starts a new line below the chips or follows the last chip on its
        // row, depending on onMeasure's decision.
        if (suggestEnabled) {
            if (isRtl) {
                if (editTextOnNewLine) {
                    editText.layout(rowStartX, currentBottom + chipSpacingVertical,
                                    rowStartX - editText.getMeasuredWidth(),
                                    currentY + editText.getMeasuredHeight());
                } else {
                    editText.layout(rowWidth - currentX, currentY,
                                    editText.getMeasuredWidth() + rowWidth - currentX, currentY + editText.getMeasuredHeight());
                }
            } else {
                if (editTextOnNewLine) {
                    editText.layout(right, currentBottom + chipSpacingVertical,
                            right + editText.getMeasuredWidth(),
                            currentBottom + chipSpacingVertical + editText.getMeasuredHeight());
                } else {
                    editText.layout(currentX, currentY,
                            currentX + editText.getMeasuredWidth(), currentY + editText.getMeasuredHeight());
                }
                ((COUIChipGroupEditText) editText).setChipBounds(editText.getLeft(), editText.getTop(), editText.getRight(), editText.getBottom());
            }
        }

        // Only after positioning do queued chips animate in or out; both queues are then cleared,
        // so each queued chip animates once.
        if (this.chipsToAdd != null && !this.chipsToAdd.isEmpty()) {
            for (COUIChip chip3 : this.chipsToAdd) {
                chip3.animateVisibility(true, true);
            }
            this.chipsToAdd.clear();
        }
        if (this.chipsToRemove != null && !this.chipsToRemove.isEmpty()) {
            for (COUIChip chip4 : this.chipsToRemove) {
                chip4.animateVisibility(false, true);
            }
            this.chipsToRemove.clear();
        }
    }

    /**
     * Measures chips in order, applies the collapsed cut and chooses a button, then measures the
     * edit text and feeds the result to the springs.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean equals;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // UNSPECIFIED width gives an unlimited limit, so nothing wraps; maxWidthIterator is the
        // wrap limit less the right padding.
        int maxWidth = (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) ? widthSize : Integer.MAX_VALUE;
        int currentX = getPaddingLeft();
        int currentY = getPaddingTop();
        int maxWidthIterator = maxWidth - getPaddingRight();
        // Reset on each pass; it is set again only when a chip fits on the last allowed row while
        // collapsed.
        this.lastFittingIndex = -1;

        // Finds the last chip that is not GONE; only that chip needs no room for a button after
        // it.
        int lastAttachedChildIndex = -1;
        for (int i = getChipCount() - 1; i >= 0; i--) {
            View child = getChipAt(i);
            if (child.getVisibility() != View.GONE) {
                lastAttachedChildIndex = i;
                break;
            }
        }
        View lastAttachedChild = (lastAttachedChildIndex != -1 ? getChipAt(lastAttachedChildIndex) : null);

        boolean exceedFixedRow = false;
        int rowIndex = 1;
        int calculatedWidth = 0;
        int reservedWidth = 0;
        // chipSpacing actually tracks the lowest child bottom so far, starting at the top padding,
        // and ends up as the content height.
        int chipSpacing = getPaddingTop();
        int chipIndex = 0;
        for (; chipIndex < getChipCount(); chipIndex++) {
            View child = getChipAt(chipIndex);
            if (child.getVisibility() != View.GONE) {
                // Forces each chip to measure again rather than reuse a cached size.
                child.forceLayout();
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                int startMargin = 0;
                int endMargin = 0;
                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                if (layoutParams instanceof LayoutParams) {
                    LayoutParams marginLayoutParams = (LayoutParams) layoutParams;
                    // Measurement reads the left and right margins, while onLayout reads start and
                    // end margins.
                    startMargin = marginLayoutParams.leftMargin;
                    endMargin = marginLayoutParams.rightMargin;
                }

                // While collapsed and on the last allowed row, each chip must leave room for the
                // button. The first chip that does not fit stops the loop, so it and later chips
                // are not measured.
                if (this.collapsable && this.collapsed && rowIndex == collapsedMaxRows) {
                    equals = true;
                } else {
                    equals = false;
                }
                if (equals) {
                    equals = fitsInRow(currentX + startMargin, endMargin, maxWidthIterator, child, lastAttachedChild);
                    if (equals) {
                        // Records the last chip kept on the final row; reservedWidth makes the
                        // group wide enough for that chip plus the button after it, and is 0 for
                        // the last visible chip.
                        this.lastFittingIndex = chipIndex;
                        reservedWidth = child == lastAttachedChild ? 0 : currentX + startMargin + getChipWidth(child)
                                + endMargin + getChipSpacingHorizontal() + collapsableButtonSize;
                    } else {
                        // For example, x 250, chip width 100, spacing 8 and button 32 need 390
                        // against a limit of 384, so the button's space is added and the loop
                        // stops here.
                        currentX += (collapsableButtonSize + getChipSpacingHorizontal());
                        exceedFixedRow = true;
                        break;
                    }
                }
                int measuredChipWidth = currentX + startMargin + getChipWidth(child);
                // Wrapping resets x to the left padding and moves y below the tallest bottom;
                // moving past collapsedMaxRows marks that the content needs more rows than
                // collapsing allows.
                if (measuredChipWidth > maxWidthIterator && !isSingleLine()) {
                    currentX = getPaddingLeft();
                    currentY = chipSpacing + getChipSpacingVertical();
                    rowIndex++;
                    exceedFixedRow = rowIndex > collapsedMaxRows ? true : exceedFixedRow;
                }
                measuredChipWidth = currentX + startMargin + getChipWidth(child);
                // Keeps the lowest bottom so far, which becomes the measured content height.
                chipSpacing = Math.max(currentY + child.getMeasuredHeight(), chipSpacing);
                if (measuredChipWidth > calculatedWidth) {
                    calculatedWidth = measuredChipWidth;
                }
                currentX += startMargin + endMargin +
                        getChipWidth(child) + getChipSpacingHorizontal();
                // After the last chip, an expanded group that exceeds the row limit needs the
                // collapse button: it stays on the same row if it fits, otherwise it goes on a new
                // row and adds its size plus vertical spacing to the height.
                if (chipIndex == getChipCount() - 1) {
                    if (collapsable && !collapsed && exceedFixedRow && currentX + collapsableButtonSize <= maxWidthIterator) {
                        calculatedWidth = currentX + collapsableButtonSize;
                        currentX += chipSpacingHorizontal + collapsableButtonSize;
                    } else {
                        if (collapsable && !collapsed && exceedFixedRow) {
                            calculatedWidth = Math.max(calculatedWidth + endMargin, collapsableButtonSize);
                            currentX = getPaddingLeft() + collapsableButtonSize + chipSpacingHorizontal;
                            chipSpacing += chipSpacingVertical + collapsableButtonSize;
                        } else {
                            calculatedWidth += endMargin;
                        }

                    }
                }
                // A chip that is not a child, waits in overflowChips and is not queued yet is
                // queued to be attached, but only in collapsable mode.
                if (indexOfChild(child) == -1 &&
                        overflowChips.contains(child) &&
                        !chipsToAdd.contains(child)) {
                    if (collapsable) {
                        chipsToAdd.add((COUIChip) child);
                    }
                }
            }
        }

        // Chooses the button: expanded and over the limit shows collapse, collapsed and over the
        // limit shows expand, and otherwise both are queued for removal. Both buttons exist
        // whenever the group is collapsable, and each gets square params before it is measured.
        if (isCollapsable() && !isCollapsed() && exceedFixedRow) {
            if (collapseButton.getLayoutParams() == null) {
                collapseButton.setLayoutParams(createButtonLayoutParams());
            }
            measureChild(collapseButton, widthMeasureSpec, heightMeasureSpec);
            if (expandButtonAdded && !chipsToRemove.contains(expandButton)) {
                chipsToRemove.add(expandButton);
            }
            if (!collapseButtonAdded && !chipsToAdd.contains(collapseButton)) {
                chipsToAdd.add(collapseButton);
            }
        } else if (isCollapsable() && isCollapsed() && exceedFixedRow) {
            if (expandButton.getLayoutParams() == null) {
                expandButton.setLayoutParams(createButtonLayoutParams());
            }
            measureChild(expandButton, widthMeasureSpec, heightMeasureSpec);
            if (!expandButtonAdded && !chipsToAdd.contains(expandButton)) {
                chipsToAdd.add(expandButton);
            }
            if (collapseButtonAdded && !chipsToRemove.contains(collapseButton)) {
                chipsToRemove.add(collapseButton);
            }
        } else {
            if (expandButtonAdded && !chipsToRemove.contains(expandButton)) {
                chipsToRemove.add(expandButton);
            }
            if (collapseButtonAdded && !chipsToRemove.contains(collapseButton)) {
                chipsToRemove.add(collapseButton);
            }
        }

        // Number of leading chips that stay attached: all chips reached by the loop, or those up
        // to lastFittingIndex when a cut is known.
        int childCount;
        if (lastFittingIndex == -1) {
            childCount = chipIndex;
        } else {
            childCount = lastFittingIndex + 1;
        }

        // Width covers the widest row and any reserved button space plus the right padding; height
        // is the content bottom plus the bottom padding.
        int calculatedWidth2 = Math.max(calculatedWidth, reservedWidth) + getPaddingRight();
        int calculatedHeight = chipSpacing + getPaddingBottom();
        int resolvedWidth = resolveMeasuredSize(widthSize, widthMode, calculatedWidth2);
        boolean sizeChanged = false;
        // The edit text is measured only while it is attached to a window; its width before
        // measuring is kept to detect a change.
        if (suggestEnabled && editText.isAttachedToWindow()) {
            int widthBefore = editText.getWidth();
            editTextOnNewLine = false;
            ((COUIChipGroupEditText) editText).prepareForMeasure();
            editText.measure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST),
                             MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST));
            // In single-line mode the edit text widens the group by the spacing plus its own
            // width, and adds height only when there are no chips.
            if (isSingleLine()) {
                resolvedWidth += chipSpacingHorizontal + editText.getMeasuredWidth();
                if (chips.isEmpty()) {
                    calculatedHeight += editText.getMeasuredHeight();
                }
            } else {
                // The edit text moves to its own full-width line when its width is more than the
                // space left after the last chip minus its minimum width; otherwise it fills
                // exactly that remaining space on the same row.
                int availableWidthForEditText = resolvedWidth - getPaddingRight() - currentX;
                if (editText.getMeasuredWidth() > availableWidthForEditText - ((COUIChipGroupEditText) editText).getEdittextMinWidth()) {
                    if (editText.isSingleLine()) {
                        editText.setSingleLine(false);
                        editText.setMinHeight(editTextMinHeight);
                    }
                    editText.measure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                                     MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST));
                    editTextOnNewLine = true;
                    calculatedHeight += editText.getMeasuredHeight() + chipSpacingVertical;
                } else {
                    if (!editText.isSingleLine()) {
                        editText.setSingleLine(true);
                        editText.setMinHeight(editTextMinHeight);
                    }
                    editText.measure(MeasureSpec.makeMeasureSpec(resolvedWidth - getPaddingRight() - currentX, MeasureSpec.EXACTLY),
                                     MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST));
                }
            }
            // A changed edit text width makes the width jump to the new size instead of animating.
            sizeChanged = widthBefore != editText.getMeasuredWidth();
        }
        int resolvedHeight = resolveMeasuredSize(heightSize, heightMode, calculatedHeight);
        // The first measure, still at the -1 sentinel, sets the height directly; later changes of
        // the target retarget the spring.
        if (getAnimatingHeight() == -1.0) {
            setAnimatingHeight(resolvedHeight);
        } else if (measuredHeight != resolvedHeight) {
            heightAnimator.animateToFinalPosition(resolvedHeight);
        }
        measuredHeight = resolvedHeight;
        // Same as the height, except that a changed edit text width also sets the width directly.
        if (getAnimatingWidth() == -1.0 || sizeChanged) {
            setAnimatingWidth(resolvedWidth);
        } else if (measuredWidth != resolvedWidth) {
            widthAnimator.animateToFinalPosition(resolvedWidth);
        }
        measuredWidth = resolvedWidth;

        // While a spring is driving the size, the measured size is the spring's current value. Otherwise
        // the size never shrinks below the current bounds, so a shrinking group keeps its old size
        // on screen and the height and width springs animate it down.
        if (widthChanged || heightChanged) {
            setMeasuredDimension(animatingWidth, animatingHeight);
        } else {
            // Chips at or after childCount that are still children are queued for removal, each
            // inserted at the front. With 10 chips and lastFittingIndex 5, indexes 9 down to 6 are
            // inserted, so the queue reads 6, 7, 8, 9.
            for (int i = getChipCount() - 1; i >= childCount; i--) {
                View child = getChipAt(i);
                if (child.getVisibility() != View.GONE) {
                    if (!overflowChips.contains(child)) {
                        chipsToRemove.add(0, (COUIChip) child);
                    }
                }
            }

            if (resolvedHeight < getHeight()) {
                resolvedHeight = getHeight();
            }
            if (resolvedWidth < getWidth()) {
                resolvedWidth = getWidth();
            }
            setMeasuredDimension(resolvedWidth, resolvedHeight);
        }
    }

    /**
     * Keeps the button flags in step with the real child list.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child == collapseButton) {
            collapseButtonAdded = true;
        }
        if (child == expandButton) {
            expandButtonAdded = true;
        }
    }

    /**
     * A chip parked in overflowChips stays in the chips list; detachChip adds it there before
     * removing it. Other removed chips leave the chips list.
     */
    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child instanceof COUIChip && !overflowChips.contains(child)) {
            chips.remove(child);
        }
        if (child == collapseButton) {
            collapseButtonAdded = false;
        }
        if (child == expandButton) {
            expandButtonAdded = false;
        }
    }

    @Override
    public void removeView(View view) {
        // A chip hidden by collapsing is not a child, so it is dropped from the chip lists here.
        if (view instanceof COUIChip && overflowChips.remove(view)) {
            chips.remove(view);
            chipsToAdd.remove(view);
            return;
        }
        // Real children go through the superclass, which reaches onViewRemoved and drops a chip
        // from the chips list.
        super.removeView(view);
    }

    @Override
    public void removeAllViews() {
        // Runs first so onViewRemoved drops every attached chip from the chips list.
        super.removeAllViews();
        // Chips hidden by collapsing are not children, so they are dropped from the lists here.
        chips.removeAll(overflowChips);
        chipsToAdd.removeAll(overflowChips);
        overflowChips.clear();
    }

    /**
     * Logs and does nothing unless the group is collapsable and currently collapsed.
     */
    public final void expand() {
        if (!collapsable || !collapsed) {
            Logger.info(TAG, "ChipGroup can not expand: " + (collapsable ? "Already expanded!" : "Not collapsable!"));
        } else {
            markExpanded();
        }
    }

    /**
     * Square params sized by collapsableButtonSize, given to a button that has no params yet.
     */
    public ViewGroup.LayoutParams createButtonLayoutParams() {
        return new LayoutParams(collapsableButtonSize, collapsableButtonSize);
    }

    /** 芯片未指定固定宽度时，以芯片背景计算出的尺寸作为宽度 */
    public final int getChipWidth(View view) {
        // chipSize is a shared scratch array that calculateChipSize fills; index 0 holds the
        // width.
        if (view instanceof COUIChip) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null && layoutParams.width >= 0) {
                return view.getMeasuredWidth();
            } else {
                ChipDrawable drawable = ((COUIChip) view).getChipDrawable();
                if (drawable != null) {
                    drawable.calculateChipSize(chipSize);
                }
                return chipSize[0];
            }
        } else {
            return view.getMeasuredWidth();
        }
    }

    /**
     * Indexes the chips list, not the child list, so it also reaches chips hidden by collapsing.
     */
    public COUIChip getChipAt(int index) {
        return (COUIChip) chips.get(index);
    }

    public void setChipGroupLayoutAnimationCallback(LayoutAnimationCallback callback) {
    }

    /**
     * Sets both spacings; each setter requests layout only when its value changes.
     */
    public void setChipSpacing(@Dimension int spacing) {
        setChipSpacingHorizontal(spacing);
        setChipSpacingVertical(spacing);
    }

    public void setChipSpacingHorizontal(@Dimension int spacing) {
        if (this.chipSpacingHorizontal != spacing) {
            this.chipSpacingHorizontal = spacing;
            requestLayout();
        }
    }

    /**
     * Resource pixel offsets are truncated, while applyAttributes reads spacing as pixel sizes.
     */
    public void setChipSpacingHorizontalResource(@DimenRes int spacingId) {
        setChipSpacingHorizontal(getResources().getDimensionPixelOffset(spacingId));
    }

    public void setChipSpacingResource(@DimenRes int spacingId) {
        setChipSpacing(getResources().getDimensionPixelOffset(spacingId));
    }

    public void setChipSpacingVertical(@Dimension int spacing) {
        if (this.chipSpacingVertical != spacing) {
            this.chipSpacingVertical = spacing;
            requestLayout();
        }
    }

    public void setChipSpacingVerticalResource(@DimenRes int spacingId) {
        setChipSpacingVertical(getResources().getDimensionPixelOffset(spacingId));
    }

    /**
     * The colour is stored for buttons built later and applied at once to any existing button.
     */
    public void setCollapsableButtonBackgroundColor(@ColorInt int color) {
        collapsableButtonBackgroundColor = color;
        if (expandButton != null) {
            expandButton.setUncheckedBackgroundColor(collapsableButtonBackgroundColor);
        }
        if (collapseButton != null) {
            collapseButton.setUncheckedBackgroundColor(collapsableButtonBackgroundColor);
        }
    }

    /**
     * The tint is stored for buttons built later and applied as an SRC_IN colour filter on the
     * current icons of existing buttons.
     */
    public void setCollapsableButtonIconTint(@ColorInt int color) {
        collapsableButtonIconTint = color;
        if (expandButton != null && expandButton.getChipIcon() != null) {
            expandButton.getChipIcon().setColorFilter(collapsableButtonIconTint, PorterDuff.Mode.SRC_IN);
        }
        if (collapseButton != null && collapseButton.getChipIcon() != null) {
            collapseButton.getChipIcon().setColorFilter(collapsableButtonIconTint, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Rejects 0 and below; a relayout is requested only in collapsable mode, where the row limit
     * is used.
     */
    public void setCollapsedMaxRows(@IntRange(from = 1) int maxRows) {
        if (maxRows <= 0) {
            throw new IllegalArgumentException("collapsedMaxRows must be greater than 0");
        } else {
            if (collapsedMaxRows != maxRows) {
                collapsedMaxRows = maxRows;
                if (collapsable) {
                    requestLayout();
                }
            }
        }
    }

    /**
     * Refused in single-line mode. Enabling builds both buttons on first use and reuses them
     * afterwards; disabling keeps them.
     */
    public void setIsCollapsable(boolean isCollapsable) {
        if (isSingleLine()) {
            Logger.warn(TAG, "Single line mode! Cannot set collapsable mode!");
            return;
        }
        if (collapsable != isCollapsable) {
            collapsable = isCollapsable;
            if (isCollapsable) {
                if (expandButton == null) {
                    expandButton = createCollapsableButton(false);
                }
                if (collapseButton == null) {
                    collapseButton = createCollapsableButton(true);
                }
            }
            requestLayout();
        }
    }

    /**
     * Goes through collapse() and expand(), so their guards apply; an unchanged value only logs.
     */
    public void setIsCollapsed(boolean isCollapsed) {
        if (isCollapsed != collapsed) {
            if (isCollapsed) {
                collapse();
            } else {
                expand();
            }
        } else {
            Logger.info(TAG, "ChipGroup already " + (collapsed ? "collapsed!" : "expanded"));
        }
    }

    public void setOnCheckedStateChangeListener(@Nullable OnCheckedStateChangeListener listener) {
    }

    public void setOnChipGroupCollapsableButtonClickListener(OnCollapsableButtonClickListener listener) {
    }

    /**
     * The wrapper stays installed so chips keep registering with the tracker, and the caller's
     * listener is called after it.
     */
    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        HierarchyListener.setDelegate(listenerWrapper, listener);
    }

    public void setSelectionRequired(boolean required) {
        checkedStateTracker.setSelectionRequired(required);
    }

    /**
     * Refused while the group is collapsable, mirroring the check in setIsCollapsable.
     */
    public void setSingleLine(boolean enabled) {
        if (isCollapsable()) {
            Logger.warn(TAG, "collapsable mode!");
            return;
        }
        if (singleLine != enabled) {
            singleLine = enabled;
            requestLayout();
        }
    }

    public void setSingleSelection(boolean enabled) {
        checkedStateTracker.setSingleSelection(enabled);
    }

    /**
     * Reads the row tag set by onLayout; it returns -1 for GONE chips and for views that were
     * never laid out.
     */
    public int getRowIndex(View view) {
        Object tag = view.getTag(R.id.row_index_key);
        if (tag instanceof Integer) {
            return (int) tag;
        }
        return -1;
    }

    /**
     * Detaches a button that is a child, or parks a chip in overflowChips; a chip already parked
     * there makes add return false, so it is not detached twice. The view transition keeps the
     * chip drawing while it animates out, and a false result drops it from chipsToRemove.
     */
    public final boolean detachChip(COUIChip chip) {
        if ((chip == collapseButton && collapseButtonAdded) ||
            (chip == expandButton && expandButtonAdded) ||
            overflowChips.add(chip)) {
            startChipTransition(chip);
            removeViewInLayout(chip);
            return true;
        }
        return false;
    }

    /** 折叠且存在溢出芯片时，将芯片列表中的下标换算为子View中的下标 */
    public final int adjustChildIndex(int index) {
        // With chips A, B, C, D, children A and C, and index 3, the walk stops at C with count 2,
        // so the index becomes 2 and is logged. A walk that reaches the end of the chips list
        // returns its size.
        if (!collapsable || !collapsed || overflowChips.isEmpty()) {
            return index;
        }
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            while (count < chips.size() && chips.get(count) != getChildAt(i)) {
                count++;
            }
            if (count == chips.size()) {
                return count;
            }
            if (count >= index) {
                break;
            }
        }
        if (count != index) {
            Logger.info(TAG, "addView index changed from " + index + " to " + count);
        }
        return count;
    }

    public int indexOfChip(COUIChip chip) {
        return chips.indexOf(chip);
    }

    /**
     * Builds the height and width springs, each with damping ratio 0.35. Their property objects
     * read and write the private animated fields through the static helpers. The final position of
     * 0 is replaced when onMeasure calls animateToFinalPosition, and the update listeners turn
     * each frame into a layout request.
     */
    public final void initAnimators() {
        FloatPropertyCompat<COUIChipGroup> heightProperty = new FloatPropertyCompat<COUIChipGroup>("ChipGroupAnimatorImpl") {
            @Override
            public float getValue(COUIChipGroup object) {
                return readAnimatingHeight(object);
            }

            @Override
            public void setValue(COUIChipGroup object, float value) {
                writeAnimatingHeight(object, value);
            }

            public float readAnimatingHeight(COUIChipGroup object) {
                return animatingHeightOf(object);
            }

            public void writeAnimatingHeight(COUIChipGroup object, float value) {
                setAnimatingHeightOf(object, value);
            }
        };
        COUISpringForce heightSpringForce = new COUISpringForce();
        heightSpringForce.setDampingRatio(0.35f);
        heightSpringForce.setFinalPosition(0.0f);
        heightAnimator = new COUISpringAnimation(this, heightProperty);
        this.heightAnimator.setSpring(heightSpringForce);
        this.heightAnimator.addUpdateListener(this::onHeightAnimationUpdate);
        FloatPropertyCompat<COUIChipGroup> widthProperty = new FloatPropertyCompat<COUIChipGroup>("ChipGroupAnimatorImpl") {
            @Override
            public float getValue(COUIChipGroup object) {
                return readAnimatingWidth(object);
            }

            @Override
            public void setValue(COUIChipGroup object, float value) {
                writeAnimatingWidth(object, value);
            }

            public float readAnimatingWidth(COUIChipGroup object) {
                return animatingWidthOf(object);
            }

            public void writeAnimatingWidth(COUIChipGroup object, float value) {
                setAnimatingWidthOf(object, value);
            }
        };
        COUISpringForce widthSpringForce = new COUISpringForce();
        widthSpringForce.setDampingRatio(0.35f);
        widthSpringForce.setFinalPosition(0.0f);
        widthAnimator = new COUISpringAnimation(this, widthProperty);
        this.widthAnimator.setSpring(widthSpringForce);
        this.widthAnimator.addUpdateListener(this::onWidthAnimationUpdate);
    }

    /** 判断芯片能否放入折叠后的最后一行；非最后一个芯片时还需为按钮留出空间 */
    public final boolean fitsInRow(
            int currentX,
            int endMargin,
            int maxWidth,
            View currentChild,
            View lastAttachedChild) {
        // The last visible chip needs only its own width; other chips also need the end margin,
        // spacing and button. For example, x 200, chip 120, spacing 8, button 32 and limit 384 fit
        // either way, while a 160 chip fits only when it is the last one.
        if (currentChild == lastAttachedChild) {
            return currentX + getChipWidth(currentChild) <= maxWidth;
        }
        return currentX + getChipWidth(currentChild)
                + endMargin + chipSpacingHorizontal + collapsableButtonSize <= maxWidth;
    }

    /**
     * EXACTLY returns the parent size, AT_MOST the smaller of the content and the parent size (300
     * for 420 content at most 300), and UNSPECIFIED the content size.
     */
    public static int resolveMeasuredSize(int measuredSize, int mode, int maxSize) {
        switch (mode) {
            case MeasureSpec.EXACTLY:
                return measuredSize;
            case MeasureSpec.AT_MOST:
                return Math.min(maxSize, measuredSize);
            case MeasureSpec.UNSPECIFIED:
            default:
                return maxSize;
        }
    }

    /**
     * Callbacks the group uses on its chips: attach when added, frame bounds after layout, show or
     * hide animation for queued chips, and the detach start, end and state checks.
     */
    public interface ChipChild {
        boolean isDetached();
        void animateVisibility(boolean isVisible, boolean animate);
        void attachToGroup(COUIChipGroup group);
        void setChipBounds(int left, int top, int right, int bottom);
        void onDetachEnd();
        void onDetachStart();
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams layoutParams) {
            super(layoutParams);
        }

        public LayoutParams(int w, int h) {
            super(w, h);
        }
    }

    public interface LayoutAnimationCallback {
    }

    public interface OnCheckedStateChangeListener {
    }

    public interface OnCollapsableButtonClickListener {
    }

    /**
     * Registers each added chip, except the two buttons, with the checked-state tracker and
     * removes it again on removal, then forwards the event to the caller's delegate. Collapsing
     * detaches chips with removeViewInLayout, which also reaches this listener, so hidden chips
     * leave the tracker until they are attached again.
     */
    public class HierarchyListener implements ViewGroup.OnHierarchyChangeListener {
        public ViewGroup.OnHierarchyChangeListener delegate;

        public HierarchyListener() {
        }

        /**
         * Stores the caller's listener on the wrapper and returns it.
         */
        public static ViewGroup.OnHierarchyChangeListener setDelegate(HierarchyListener wrapper, ViewGroup.OnHierarchyChangeListener listener) {
            wrapper.delegate = listener;
            return listener;
        }

        @Override
        public void onChildViewAdded(View parent, View child) {
            if (parent == COUIChipGroup.this) {
                if (child instanceof COUIChip) {
                    if (child != getCollapseButton(COUIChipGroup.this) && child != getExpandButton(COUIChipGroup.this)) {
                        // A chip without an id gets a generated one before the tracker registers
                        // it.
                        if (child.getId() == View.NO_ID) {
                            child.setId(ViewCompat.generateViewId());
                        }
                        COUIChipGroup.getCheckedStateTracker(COUIChipGroup.this).addCheckable((COUIChip) child);
                    }
                }
            }
            ViewGroup.OnHierarchyChangeListener listener = this.delegate;
            if (listener != null) {
                listener.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (parent == COUIChipGroup.this) {
                if (child instanceof COUIChip) {
                    if (child != getCollapseButton(COUIChipGroup.this) && child != getExpandButton(COUIChipGroup.this)) {
                        COUIChipGroup.getCheckedStateTracker(COUIChipGroup.this).removeCheckable((COUIChip) child);
                    }
                }
            }
            ViewGroup.OnHierarchyChangeListener listener = this.delegate;
            if (listener != null) {
                listener.onChildViewRemoved(parent, child);
            }
        }
    }

}

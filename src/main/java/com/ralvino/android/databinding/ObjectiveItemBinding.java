/*
 * Renders one objective entry from three variables: a last-item flag, a first-item flag and a
 * CtaItemUi. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits and updates only the views whose bits are set.
 * The data item supplies the title text, the image resource and the active state, which picks the
 * check drawable. The two position flags, negated, become the arguments for the dashed line and
 * the top progress bar, and invalidateAll sets a shared bit that reaches every update block.
 */
package com.ralvino.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.base.BindingAdapter;
import com.lorvorix.data2.domain.CtaItemUi;
import com.lorvorix.utils.CustomVerticalProgressBar;
import com.lorvorix.utils.UiText;
import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.DrawableResources;
import com.ralvino.android.ViewIds;

import androidx.appcompat.content.res.AppCompatResources;

public final class ObjectiveItemBinding extends TodayCtaViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the guide and the card get slots here. Slots 1 to 5 are found by mapBindings through the
   * views' binding tags, which the constructor then clears.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.guide, 6);
    sViewsWithIds.put(ViewIds.cardView, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final CustomVerticalProgressBar mboundView1;

  public ObjectiveItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0, the progress bar at 1, the tagged views 2 to 5, the guide at 6
    // and the card at 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ObjectiveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomVerticalProgressBar) bindings[3]
        , (MaterialCardView) bindings[7]
        , (ImageView) bindings[2]
        , (Guideline) bindings[6]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        );
    this.bottomDashed.setTag(null);
    this.checkImage.setTag(null);
    this.image.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CustomVerticalProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 belongs to all three masks tested in executeBindings (0x9, 0xa and 0xc), so a full
      // invalidation reapplies every view.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids must match the ones each setter passes to notifyPropertyChanged. A value of the
    // wrong type fails at the cast, and an unknown id returns false.
    if (8 == variableId) {
      setIsLastItem((Boolean) variable);
    }
    else if (7 == variableId) {
      setIsFirstItem((Boolean) variable);
    }
    else if (3 == variableId) {
      setData((CtaItemUi) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLastItem(@Nullable Boolean IsLastItem) {
    this.mIsLastItem = IsLastItem;
    synchronized(this) {
      // Each setter ORs in its own bit, so several sets before a pass merge into one; for example,
      // setData followed by setIsLastItem leaves 0x5.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setIsFirstItem(@Nullable Boolean IsFirstItem) {
    this.mIsFirstItem = IsFirstItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable CtaItemUi Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step means that a setter running during this
    // pass marks its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean isLastItem = mIsLastItem;
    Boolean isFirstItem = mIsFirstItem;
    CtaItemUi data = mData;
    boolean isFirstItem_n = false;
    String dataTitleAsStringViewGetContext = null;
    boolean dataActive = false;
    boolean isLastItem_n = false;
    Drawable dataActiveAndroidIdImageInt2131558508Int2131558505AndroidDrawableIcObjectiveAchievedAndroidDrawableIcObjectiveUnachieved = null;
    int dataImage = 0;
    UiText dataTitle = null;

    if ((dirtyFlags & 0x9L) != 0) {
      // read !isLastItem
      isLastItem_n = !androidx.databinding.ViewDataBinding.safeUnbox(isLastItem);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // read !isFirstItem
      isFirstItem_n = !androidx.databinding.ViewDataBinding.safeUnbox(isFirstItem);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // With null data the defaults stay: no title, image 0 and dataActive false. The check then
      // falls back to ic_objective_achieved, and the title text is set to null.
      if (data != null) {
        // read data.title
        dataTitle = data.getTitle();
        // read data.active
        dataActive = data.getActive();
        // read data.image
        dataImage = data.getImage();
      }
      if(dataActive) {
          dirtyFlags |= 0x20L;
      }
      else {
          dirtyFlags |= 0x10L;
      }
      // read data.title.asString(getRoot().getContext())
      dataTitleAsStringViewGetContext = dataTitle != null ? dataTitle.asString(getRoot().getContext()) : null;
      // read data.active ? @drawable/ic_objective_unachieved : @drawable/ic_objective_achieved
      dataActiveAndroidIdImageInt2131558508Int2131558505AndroidDrawableIcObjectiveAchievedAndroidDrawableIcObjectiveUnachieved = AppCompatResources.getDrawable(checkImage.getContext(), dataActive ? DrawableResources.ic_objective_unachieved : DrawableResources.ic_objective_achieved);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        BindingAdapter.isVisible(this.bottomDashed, isLastItem_n);
    }
    // Example: setData alone leaves 0x4. 0x4 & 0xc is nonzero, but 0x4 & 0x9 and 0x4 & 0xa are
    // zero, so only the check image, the image and the title are rewritten.
    if ((dirtyFlags & 0xcL) != 0) {
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkImage, dataActiveAndroidIdImageInt2131558508Int2131558505AndroidDrawableIcObjectiveAchievedAndroidDrawableIcObjectiveUnachieved);
        BindingAdapter.loadDrawableImage(this.image, dataImage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitleAsStringViewGetContext);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // The progress bar gets the negated first-item flag: false for the first item, and true
        // for any other, including a null flag.
        BindingAdapter.isVisible(this.mboundView1, isFirstItem_n);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isLastItem
      flag 1 (0x2L): isFirstItem
      flag 2 (0x4L): data
      flag 3 (0x8L): null
      flag 4 (0x10L): data.active is false
      flag 5 (0x20L): data.active is true
    flag mapping end*/
}

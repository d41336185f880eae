/*
 * Binds one list row to a news article (variants 0 and 1), a sponsored post (2) or a theme item
 * (3), reusing the same public fields for different objects per variant. The mapping constructor
 * casts the tagged views to that variant's widgets, clears their tags, creates ClickListener
 * objects around this binding and calls invalidateAll, which sets mask bit 8 and requests a
 * rebind. setVariable stores the item (id 15), listener (id 14) or position (id 16) and sets bit
 * 1, 2 or 4. executeBindings copies and clears the mask under the lock, refills the views when bit
 * 1 or 8 is set and attaches click listeners when bit 8 is set. onClick reads the listener, item
 * and position fields at click time and forwards the click.
 */
package ui.binding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.listeners.NewsArticleItem;
import app.adapter.listeners.ItemLongActionListener;
import callback.ClickCallback;
import app.binding.handlers.ClickHandler;
import app.binding.listeners.ClickListener;
import search.list.PostActionsListener;
import search.list.SponsoredPostItem;
import steps.ThemeItem;
import steps.ThemeItemListener;
import util.TextFormat;

import com.ralvolia.api.news.model.NewsArticle;
import com.ralvolia.core.search.data.model.SponsoredPost;
import com.ralvolia.core.theme.ThemeAttrs;
import com.ralvolia.core.ui.databinding.ImageViewBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding shared by several list item layouts. {@link #variant} selects the layout:
 * 0 news article in a frame, 1 news article in a card, 2 sponsored post card, 3 theme row.
 */
public final class FeedItemBinding extends androidx.databinding.ViewDataBinding implements ClickCallback, ClickHandler {
    // listener for variants 0, 1 and 3; the bound post item for variant 2
    public Object handler;
    /**
     * Row position handed unchanged to every listener callback; set by setVariable id 16 and null
     * until then.
     */
    public Integer position;
    /**
     * The mapping constructor stores 0 for any value other than 1, 2 or 3; the view-taking
     * constructor stores the value as given.
     */
    public int variant;
    /**
     * Article title, post headline or theme title, depending on variant.
     */
    public final TextView titleView;
    /**
     * Main image for variants 0 to 2; for variant 3 a plain image that receives clickListener.
     */
    public final ImageView imageView;
    // publisher or post icon; the check box for variant 3
    public final View iconView;
    /**
     * Publisher name, post affiliate or theme subtitle.
     */
    public final TextView subtitleView;
    // label shown for placeholder articles and ads; the theme icon for variant 3
    public final View extraView;
    /**
     * Pending-change mask: bit 1 item, 2 listener, 4 position, 8 full rebind; only bits 1 and 8
     * change what executeBindings does.
     */
    public long dirtyFlags;
    // root view; the post listener for variant 2
    public Object container;
    // divider; the root click listener for variant 3
    public Object divider;
    /**
     * Attached when bit 8 is set: to the root for variants 0 and 1, the card for 2 and imageView
     * for 3; null after the view-taking constructor.
     */
    public View.OnClickListener clickListener;
    // bound item; the card root for variant 2
    public Object item;

    /**
     * Variant 3 maps six tagged views and the others seven, matching the highest index each branch
     * reads (5 or 6).
     */
    public FeedItemBinding(int variant, View view) {
        this(variant, view, androidx.databinding.ViewDataBinding.mapBindings(null, view, variant == 3 ? 6 : 7, null, null));
    }

    /**
     * Each branch casts the mapped views to the widget types its layout must hold, so a layout
     * that does not match throws ClassCastException; tags are cleared once the views are found.
     */
    private FeedItemBinding(int variant, View view, Object[] bindings) {
        super(null, view, 0);
        this.variant = variant;
        switch (variant) {
            case 1:
                {
                    // Variants 1 and 2 read title, image, icon, subtitle and label from indexes 5,
                    // 6, 2, 3 and 4, with the divider at 1.
                    container = (MaterialCardView) bindings[0];
                    titleView = (TextView) bindings[5];
                    imageView = (ShapeableImageView) bindings[6];
                    iconView = (ShapeableImageView) bindings[2];
                    subtitleView = (TextView) bindings[3];
                    extraView = (TextView) bindings[4];
                    dirtyFlags = -1L;
                    ((MaterialCardView) container).setTag(null);
                    titleView.setTag(null);
                    imageView.setTag(null);
                    View dividerView = (MaterialDivider) bindings[1];
                    divider = dividerView;
                    dividerView.setTag(null);
                    iconView.setTag(null);
                    subtitleView.setTag(null);
                    extraView.setTag(null);
                    setRootTag(view);
                    // One listener for the whole card; executeBindings attaches it only on a pass
                    // with bit 8.
                    clickListener = new ClickListener(this, 1, 1);
                    // Replaces the -1 mask with 8 and schedules the first pass, which both fills
                    // the views and attaches the listener.
                    invalidateAll();
                    return;
                }
            case 2:
                {
                    // Variant 2 keeps the card in item, leaving container free for the
                    // PostActionsListener that setVariable id 14 stores there.
                    item = (MaterialCardView) bindings[0];
                    titleView = (TextView) bindings[5];
                    imageView = (ShapeableImageView) bindings[6];
                    iconView = (ShapeableImageView) bindings[2];
                    subtitleView = (TextView) bindings[3];
                    extraView = (TextView) bindings[4];
                    dirtyFlags = -1L;
                    ((MaterialCardView) item).setTag(null);
                    titleView.setTag(null);
                    imageView.setTag(null);
                    View dividerView = (MaterialDivider) bindings[1];
                    divider = dividerView;
                    dividerView.setTag(null);
                    iconView.setTag(null);
                    subtitleView.setTag(null);
                    extraView.setTag(null);
                    setRootTag(view);
                    clickListener = new ClickListener(this, 1, 1);
                    invalidateAll();
                    return;
                }
            case 3:
                {
                    // Variant 3 has no divider view: index 1 is the theme icon, index 4 the check
                    // box and index 0 the root row.
                    this.variant = 3;
                    extraView = (ImageView) bindings[1];
                    imageView = (ImageView) bindings[5];
                    titleView = (TextView) bindings[3];
                    subtitleView = (TextView) bindings[2];
                    iconView = (MaterialCheckBox) bindings[4];
                    dirtyFlags = -1L;
                    extraView.setTag(null);
                    imageView.setTag(null);
                    View rootView = (ConstraintLayout) bindings[0];
                    container = rootView;
                    rootView.setTag(null);
                    titleView.setTag(null);
                    subtitleView.setTag(null);
                    iconView.setTag(null);
                    setRootTag(view);
                    // The listener kept in divider is attached to the root row and clickListener
                    // to imageView; both are attached on a pass with bit 8.
                    divider = new ClickListener(this, 1, 2);
                    clickListener = new ClickListener(this, 2, 2);
                    invalidateAll();
                    return;
                }
            default:
                {
                    // Any variant other than 1, 2 or 3, negatives included, is stored as 0 and
                    // uses a frame root with title, image, icon, subtitle and label at indexes 4,
                    // 2, 5, 6 and 3.
                    this.variant = 0;
                    titleView = (TextView) bindings[4];
                    imageView = (ShapeableImageView) bindings[2];
                    iconView = (ShapeableImageView) bindings[5];
                    subtitleView = (TextView) bindings[6];
                    extraView = (TextView) bindings[3];
                    dirtyFlags = -1L;
                    titleView.setTag(null);
                    imageView.setTag(null);
                    View rootView = (FrameLayout) bindings[0];
                    container = rootView;
                    rootView.setTag(null);
                    View dividerView = (MaterialDivider) bindings[1];
                    divider = dividerView;
                    dividerView.setTag(null);
                    iconView.setTag(null);
                    subtitleView.setTag(null);
                    extraView.setTag(null);
                    setRootTag(view);
                    clickListener = new ClickListener(this, 1, 1);
                    invalidateAll();
                    return;
                }
        }
    }

    /**
     * Takes already found views and maps no tags: the card goes to item for variant 2 and to
     * container otherwise, as in the mapping constructor, while divider and clickListener stay
     * null, the mask stays 0 and no rebind is requested.
     */
    public FeedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, MaterialCardView card,
            TextView titleView, ShapeableImageView imageView, ShapeableImageView iconView, TextView subtitleView,
            TextView extraView, int variant) {
        super(bindingComponent, view, 0);
        this.variant = variant;
        switch (variant) {
            case 2:
                this.item = card;
                this.titleView = titleView;
                this.imageView = imageView;
                this.iconView = iconView;
                this.subtitleView = subtitleView;
                this.extraView = extraView;
                return;
            default:
                container = card;
                this.titleView = titleView;
                this.imageView = imageView;
                this.iconView = iconView;
                this.subtitleView = subtitleView;
                this.extraView = extraView;
                return;
        }
    }

    /**
     * Reads listener, item and position when the click happens, so a value set after the last pass
     * is used without waiting for a rebind.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (variant) {
            case 0:
                {
                    // Variants 0 and 1 call onItemLongAction for each click with the article and
                    // position; with no listener the click is dropped.
                    ItemLongActionListener listener = (ItemLongActionListener) this.handler;
                    Integer pos = position;
                    // The cast lets a null item through, so the listener can receive null before
                    // setVariable id 15 has run.
                    NewsArticleItem article = (NewsArticleItem) this.item;
                    if (listener != null) {
                        listener.onItemLongAction(view, article, pos);
                    }
                    return;
                }
            case 1:
                {
                    ItemLongActionListener listener = (ItemLongActionListener) this.handler;
                    Integer pos = position;
                    NewsArticleItem article = (NewsArticleItem) this.item;
                    if (listener != null) {
                        listener.onItemLongAction(view, article, pos);
                    }
                    return;
                }
            case 2:
                {
                    // Variant 2 reads the listener from container and the post from handler, the
                    // fields its setVariable fills.
                    PostActionsListener listener = (PostActionsListener) this.container;
                    Integer pos = position;
                    SponsoredPostItem post = (SponsoredPostItem) this.handler;
                    if (listener != null) {
                        listener.onPostClick(view, post, pos);
                    }
                    return;
                }
            default:
                // Variant 3: source id 1 goes to onStepAction and 2 to onStepInfo; any
                // other id is ignored.
                if (sourceId != 1) {
                    if (sourceId == 2) {
                        ThemeItemListener listener = (ThemeItemListener) this.handler;
                        Integer pos = position;
                        ThemeItem theme = (ThemeItem) this.item;
                        if (listener != null) {
                            // The info callback does not depend on isBlocked; only a null listener
                            // skips it.
                            listener.onStepInfo(view, theme, pos);
                        }
                    }
                } else {
                    ThemeItemListener listener = (ThemeItemListener) this.handler;
                    Integer pos = position;
                    ThemeItem theme = (ThemeItem) this.item;
                    // only available themes react to a click on the row
                    if (theme != null && theme.isBlocked(getRoot().getContext()) && listener != null) {
                        listener.onStepAction(view, theme, pos);
                    }
                }
                return;
        }
    }

    /**
     * Each branch copies and clears the mask under the lock, then refills the views only when bit
     * 1 or 8 is set; listener or position changes alone (bits 2, 4) redraw nothing because onClick
     * reads those fields directly.
     */
    @Override
    public final void executeBindings() {
        switch (this.variant) {
            case 0:
                {
                    long dirtyFlags;
                    // Bits set by another thread after this copy stay in the field, so they
                    // trigger the next pass rather than being lost.
                    synchronized (this) {
                        dirtyFlags = this.dirtyFlags;
                        this.dirtyFlags = 0L;
                    }
                    NewsArticleItem newsItem = (NewsArticleItem) this.item;
                    // Mask 9 is item bit 1 plus full-rebind bit 8; after setVariable(15) alone the
                    // mask is 1, 1 & 9 = 1, so the row is refilled while the listener step (bit 8)
                    // is skipped.
                    long itemDirty = dirtyFlags & 9L;
                    NewsArticle article = null;
                    String title = null;
                    int visible = 0;
                    int dividerVisibility;
                    String publisher;
                    String publisherIcon;
                    String imageUrl;
                    int labelVisibility;
                    if (itemDirty != 0L) {
                        boolean showDivider;
                        // A null item leaves title, URLs and publisher null and hides the divider
                        // and label.
                        if (newsItem != null) {
                            // The item's article is read without a null check, so a non-null item
                            // needs an article.
                            publisher = TextFormat.publisherName(newsItem.getArticle().getPublisher());
                            publisherIcon = newsItem.getLogoUrl();
                            article = newsItem.getArticle();
                            imageUrl = article.getImageUrl();
                            title = newsItem.getCleanTitle();
                            showDivider = newsItem.getHighlighted();
                        } else {
                            publisher = null;
                            publisherIcon = null;
                            imageUrl = null;
                            title = null;
                            showDivider = false;
                        }
                        if (itemDirty != 0L) {
                            dirtyFlags |= showDivider ? 32L : 16L;
                        }
                        // 0 is View.VISIBLE and 8 is View.GONE; highlighted items show the
                        // divider.
                        dividerVisibility = showDivider ? 0 : 8;
                        int placeholder;
                        // An article id of -1 marks a placeholder; with no article the id counts
                        // as 0, so the label stays hidden.
                        if ((article != null ? article.getId() : 0) == -1) {
                            placeholder = 1;
                        } else {
                            placeholder = 0;
                        }
                        if ((dirtyFlags & 9L) != 0L) {
                            dirtyFlags |= placeholder != 0 ? 128L : 64L;
                        }
                        // visible is always 0, so a placeholder shows its label and any other
                        // article hides it.
                        labelVisibility = placeholder == 0 ? 8 : visible;
                    } else {
                        // These defaults are never drawn: without bit 1 or 8 the view block below
                        // is skipped.
                        publisherIcon = null;
                        publisher = null;
                        imageUrl = null;
                        labelVisibility = 0;
                        dividerVisibility = 0;
                    }
                    if ((9L & dirtyFlags) != 0L) {
                        TextViewBindingAdapter.setText(this.titleView, title);
                        // Image and icon go through the same adapter; the image call passes a
                        // parsed colour as its last argument, the icon call passes null.
                        ImageViewBindingAdapters.bindRemoteUri((ShapeableImageView) this.imageView, imageUrl, null,
                                true, true, Color.parseColor("#33000000"));
                        ((MaterialDivider) divider).setVisibility(dividerVisibility);
                        ImageViewBindingAdapters.bindRemoteUri((ShapeableImageView) this.iconView, publisherIcon, null,
                                true, false, null);
                        TextViewBindingAdapter.setText(subtitleView, publisher);
                        extraView.setVisibility(labelVisibility);
                    }
                    // The root gets its listener only when invalidateAll has set bit 8, not on
                    // every item change.
                    if ((dirtyFlags & 8L) != 0L) {
                        ((FrameLayout) container).setOnClickListener(clickListener);
                    }
                    return;
                }
            case 1:
                {
                    long dirtyFlags;
                    synchronized (this) {
                        dirtyFlags = this.dirtyFlags;
                        this.dirtyFlags = 0L;
                    }
                    NewsArticleItem newsItem = (NewsArticleItem) this.item;
                    long itemDirty = dirtyFlags & 9L;
                    NewsArticle article = null;
                    String title = null;
                    int visible = 0;
                    int dividerVisibility;
                    String publisher;
                    String publisherIcon;
                    String imageUrl;
                    int labelVisibility;
                    if (itemDirty != 0L) {
                        boolean showDivider;
                        if (newsItem != null) {
                            publisher = TextFormat.publisherName(newsItem.getArticle().getPublisher());
                            publisherIcon = newsItem.getLogoUrl();
                            article = newsItem.getArticle();
                            imageUrl = article.getImageUrl();
                            title = newsItem.getCleanTitle();
                            showDivider = newsItem.getHighlighted();
                        } else {
                            publisher = null;
                            publisherIcon = null;
                            imageUrl = null;
                            title = null;
                            showDivider = false;
                        }
                        if (itemDirty != 0L) {
                            dirtyFlags |= showDivider ? 32L : 16L;
                        }
                        dividerVisibility = showDivider ? 0 : 8;
                        int placeholder;
                        if ((article != null ? article.getId() : 0) == -1) {
                            placeholder = 1;
                        } else {
                            placeholder = 0;
                        }
                        if ((dirtyFlags & 9L) != 0L) {
                            dirtyFlags |= placeholder != 0 ? 128L : 64L;
                        }
                        labelVisibility = placeholder == 0 ? 8 : visible;
                    } else {
                        publisherIcon = null;
                        publisher = null;
                        imageUrl = null;
                        labelVisibility = 0;
                        dividerVisibility = 0;
                    }
                    // Same values as variant 0; here the card gets the listener before the views
                    // are filled.
                    if ((8L & dirtyFlags) != 0L) {
                        ((MaterialCardView) container).setOnClickListener(clickListener);
                    }
                    if ((dirtyFlags & 9L) != 0L) {
                        TextViewBindingAdapter.setText(this.titleView, title);
                        ImageViewBindingAdapters.bindRemoteUri((ShapeableImageView) this.imageView, imageUrl, null,
                                true, true, Color.parseColor("#33000000"));
                        ((MaterialDivider) divider).setVisibility(dividerVisibility);
                        ImageViewBindingAdapters.bindRemoteUri((ShapeableImageView) this.iconView, publisherIcon, null,
                                true, false, null);
                        TextViewBindingAdapter.setText(subtitleView, publisher);
                        extraView.setVisibility(labelVisibility);
                    }
                    return;
                }
            case 2:
                {
                    long dirtyFlags;
                    synchronized (this) {
                        dirtyFlags = this.dirtyFlags;
                        this.dirtyFlags = 0L;
                    }
                    // Variant 2 reads its post item from handler; a null item or post clears the
                    // texts and hides divider and label.
                    SponsoredPostItem postItem = (SponsoredPostItem) this.handler;
                    long itemDirty = dirtyFlags & 9L;
                    String headline = null;
                    int visible = 0;
                    int dividerVisibility;
                    int adLabelVisibility;
                    String affiliate;
                    String icon;
                    String imageScaled;
                    if (itemDirty != 0L) {
                        SponsoredPost post;
                        boolean showDivider;
                        if (postItem != null) {
                            post = postItem.getPost();
                            // Compact posts show the divider; others hide it.
                            showDivider = postItem.getCompact();
                        } else {
                            post = null;
                            showDivider = false;
                        }
                        if (itemDirty != 0L) {
                            dirtyFlags |= showDivider ? 32L : 16L;
                        }
                        boolean ad;
                        if (post != null) {
                            ad = post.isAd();
                            headline = post.getHeadline();
                            icon = post.getIcon();
                            imageScaled = post.getImageScaled();
                            affiliate = post.getAffiliate();
                        } else {
                            affiliate = null;
                            icon = null;
                            imageScaled = null;
                            ad = false;
                        }
                        if ((dirtyFlags & 9L) != 0L) {
                            dirtyFlags |= ad ? 128L : 64L;
                        }
                        dividerVisibility = showDivider ? 0 : 8;
                        // Ad posts show the label: ad gives visible (0), otherwise 8 hides it.
                        adLabelVisibility = !ad ? 8 : visible;
                    } else {
                        icon = null;
                        affiliate = null;
                        imageScaled = null;
                        adLabelVisibility = 0;
                        dividerVisibility = 0;
                    }
                    // The card in item gets the listener only on a pass with bit 8.
                    if ((8L & dirtyFlags) != 0L) {
                        ((MaterialCardView) this.item).setOnClickListener(clickListener);
                    }
                    if ((dirtyFlags & 9L) != 0L) {
                        TextViewBindingAdapter.setText(this.titleView, headline);
                        ImageViewBindingAdapters.bindRemoteUri((ShapeableImageView) this.imageView, imageScaled, null,
                                true, true, Color.parseColor("#33000000"));
                        ((MaterialDivider) divider).setVisibility(dividerVisibility);
                        ImageViewBindingAdapters.bindRemoteUri((ShapeableImageView) this.iconView, icon, null, true,
                                false, null);
                        TextViewBindingAdapter.setText(subtitleView, affiliate);
                        extraView.setVisibility(adLabelVisibility);
                    }
                    return;
                }
            default:
                {
                    long dirtyFlags;
                    synchronized (this) {
                        dirtyFlags = this.dirtyFlags;
                        this.dirtyFlags = 0L;
                    }
                    // Variant 3 reads the theme from item; isDone sets the check box and isBlocked
                    // decides the enabled state and background.
                    ThemeItem theme = (ThemeItem) this.item;
                    long itemDirty = dirtyFlags & 9L;
                    int iconRes = 0;
                    Drawable background = null;
                    String title;
                    boolean checked;
                    String subtitle;
                    int enabled;
                    if (itemDirty != 0L) {
                        int available = 0;
                        int themeIcon;
                        if (theme != null) {
                            title = theme.title;
                            checked = theme.isDone(getRoot().getContext());
                            themeIcon = theme.iconRes;
                            // available is 1 when isBlocked is true; it becomes enabled and
                            // decides whether a ripple background is fetched.
                            available = theme.isBlocked(getRoot().getContext()) ? 1 : 0;
                            subtitle = theme.subtitle;
                        } else {
                            checked = false;
                            themeIcon = 0;
                            subtitle = null;
                            title = null;
                        }
                        if (itemDirty != 0L) {
                            dirtyFlags |= available != 0 ? 32L : 16L;
                        }
                        // only available themes get the ripple background
                        if (available != 0) {
                            // The attribute is resolved against the root view's context; themes
                            // that are not available get a null background, which clears any
                            // background set earlier.
                            background = ThemeAttrs.INSTANCE.getDrawableAttr(getRoot().getContext(),
                                    android.R.attr.selectableItemBackground);
                        }
                        enabled = available;
                        iconRes = themeIcon;
                    } else {
                        enabled = 0;
                        checked = false;
                        subtitle = null;
                        title = null;
                    }
                    if ((9L & dirtyFlags) != 0L) {
                        // A null theme binds icon resource 0 and disables the row, both texts and
                        // the check box.
                        ImageViewBindingAdapters.bindSrc((ImageView) extraView, iconRes);
                        ((ConstraintLayout) container).setBackground(background);
                        ((ConstraintLayout) container).setEnabled(enabled != 0);
                        this.titleView.setEnabled(enabled != 0);
                        TextViewBindingAdapter.setText(this.titleView, title);
                        subtitleView.setEnabled(enabled != 0);
                        TextViewBindingAdapter.setText(subtitleView, subtitle);
                        MaterialCheckBox checkBox = (MaterialCheckBox) this.iconView;
                        // The check box is only touched when its state differs from isDone, then
                        // enabled like the texts.
                        if (checkBox.isChecked() != checked) {
                            checkBox.setChecked(checked);
                        }
                        ((MaterialCheckBox) this.iconView).setEnabled(enabled != 0);
                    }
                    // On a pass with bit 8 the image gets clickListener and the root row gets the
                    // listener kept in divider.
                    if ((dirtyFlags & 8L) != 0L) {
                        this.imageView.setOnClickListener(clickListener);
                        ((ConstraintLayout) container).setOnClickListener((ClickListener) divider);
                    }
                    return;
                }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any mask bit is set, including bits 2 and 4, which a pass clears without
        // touching views.
        switch (variant) {
            case 0:
                {
                    boolean pending;
                    synchronized (this) {
                        if (dirtyFlags != 0L) {
                            pending = true;
                        } else {
                            pending = false;
                        }
                    }
                    return pending;
                }
            case 1:
                {
                    boolean pending;
                    synchronized (this) {
                        if (dirtyFlags != 0L) {
                            pending = true;
                        } else {
                            pending = false;
                        }
                    }
                    return pending;
                }
            case 2:
                {
                    boolean pending;
                    synchronized (this) {
                        if (dirtyFlags != 0L) {
                            pending = true;
                        } else {
                            pending = false;
                        }
                    }
                    return pending;
                }
            default:
                {
                    boolean pending;
                    synchronized (this) {
                        if (dirtyFlags != 0L) {
                            pending = true;
                        } else {
                            pending = false;
                        }
                    }
                    return pending;
                }
        }
    }

    @Override
    public final void invalidateAll() {
        // Assigns 8 rather than ORing, dropping bits 1, 2 and 4; bit 8 alone already triggers the
        // refill (mask 9) and the listener step, so the next pass does all the work.
        switch (variant) {
            case 0:
                synchronized (this) {
                    dirtyFlags = 8L;
                }
                requestRebind();
                return;
            case 1:
                synchronized (this) {
                    dirtyFlags = 8L;
                }
                requestRebind();
                return;
            case 2:
                synchronized (this) {
                    dirtyFlags = 8L;
                }
                requestRebind();
                return;
            default:
                synchronized (this) {
                    dirtyFlags = 8L;
                }
                requestRebind();
                return;
        }
    }

    /**
     * No observable fields were registered, so a field change is never reported and never triggers
     * a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (variant) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return false;
            default:
                return false;
        }
    }

    /**
     * Ids 15, 14 and 16 set bits 1, 2 and 4; each stores the value, notifies that id and requests
     * a rebind, and any other id returns false with no change. The casts reject a value of the
     * wrong type with ClassCastException before the field is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variant) {
            case 0:
                if (15 == variableId) {
                    item = (NewsArticleItem) variable;
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    notifyPropertyChanged(15);
                    super.requestRebind();
                } else if (14 == variableId) {
                    // Variants 0 and 1 keep the article in item and the ItemLongActionListener in
                    // handler.
                    handler = (ItemLongActionListener) variable;
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    notifyPropertyChanged(14);
                    super.requestRebind();
                } else {
                    if (16 != variableId) {
                        return false;
                    }
                    // The cast accepts null, so position can be reset to null and is then passed
                    // to callbacks as null.
                    position = (Integer) variable;
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    notifyPropertyChanged(16);
                    super.requestRebind();
                }
                return true;
            case 1:
                if (15 == variableId) {
                    item = (NewsArticleItem) variable;
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    notifyPropertyChanged(15);
                    super.requestRebind();
                } else if (14 == variableId) {
                    handler = (ItemLongActionListener) variable;
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    notifyPropertyChanged(14);
                    super.requestRebind();
                } else {
                    if (16 != variableId) {
                        return false;
                    }
                    position = (Integer) variable;
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    notifyPropertyChanged(16);
                    super.requestRebind();
                }
                return true;
            case 2:
                if (15 == variableId) {
                    // Variant 2 stores the post in handler and the listener in container, the
                    // fields its onClick and executeBindings read.
                    handler = (SponsoredPostItem) variable;
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    notifyPropertyChanged(15);
                    super.requestRebind();
                } else if (14 == variableId) {
                    container = (PostActionsListener) variable;
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    notifyPropertyChanged(14);
                    super.requestRebind();
                } else {
                    if (16 != variableId) {
                        return false;
                    }
                    position = (Integer) variable;
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    notifyPropertyChanged(16);
                    super.requestRebind();
                }
                return true;
            default:
                if (15 == variableId) {
                    // Variant 3 stores the theme in item and its listener in handler, like the
                    // article variants.
                    item = (ThemeItem) variable;
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    notifyPropertyChanged(15);
                    super.requestRebind();
                } else if (14 == variableId) {
                    handler = (ThemeItemListener) variable;
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    notifyPropertyChanged(14);
                    super.requestRebind();
                } else {
                    if (16 != variableId) {
                        return false;
                    }
                    position = (Integer) variable;
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    notifyPropertyChanged(16);
                    super.requestRebind();
                }
                return true;
        }
    }
}

package com.ralvolia.core.iap.ui

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.iap.BillingService
import com.ralvolia.core.iap.R
import com.ralvolia.core.iap.getQuantityString
import com.ralvolia.core.iap.databinding.PremiumBottomSheetDialogBinding
import com.ralvolia.core.iap.model.PremiumSubscription
import com.ralvolia.core.theme.ThemeAttrs
import com.google.android.material.button.MaterialButton

import app.firestore.proto.DimensionUtils
import app.util3.ToastUtils
import app.util3.cleanWhitespace
import badge.AuthTokenCollector
import badge.RetrofitLocationDataSource

import java.time.Period

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

import timber.log.Timber

class PremiumBottomSheetDialog: AppCompatActivity() {

    companion object {
        private val buttonStyleNormal = com.google.android.material.R.attr.materialButtonStyle
        private val buttonStyleOutlined = com.google.android.material.R.attr.materialButtonOutlinedStyle

        /**
         * The dp to px conversions run once, when the companion is first initialized.
         */
        private val badgePaddingHorizontal = DimensionUtils.dpToPx(4).toFloat()
        private val badgePaddingVertical = DimensionUtils.dpToPx(2).toFloat()
        private val badgeStrokeWidth = DimensionUtils.dpToPx(2)

        private val buttonCornerRadius = DimensionUtils.dpToPx(4).toFloat()

        const val EXTRA_SUBSCRIPTION_ID = "subscription_id"
        const val EXTRA_HERO_IMAGE = "hero_image"
        const val EXTRA_HEADLINE = "headline"
        const val EXTRA_FEATURES = "features"

        internal const val EXTRA_RESPONSE_CODE = "response_code"

        internal const val PLACEHOLDER_BASE_PRICE = "\${BASE_PRICE}"
        internal const val PLACEHOLDER_BASE_PERIOD = "\${BASE_PERIOD}"
        internal const val PLACEHOLDER_TRIAL_PERIOD = "\${TRIAL_PERIOD}"

        /**
         * Null optional arguments are stored as null extras, and onCreate then falls back to the
         * defaults.
         */
        fun createIntent(context: Context,
                         subscriptionId: String,
                         @DrawableRes heroImage: Int? = null,
                         headline: String? = null,
                         features: Array<String>? = null) =
            Intent(context, PremiumBottomSheetDialog::class.java)
                .putExtra(EXTRA_SUBSCRIPTION_ID, subscriptionId)
                .putExtra(EXTRA_HERO_IMAGE, heroImage)
                .putExtra(EXTRA_HEADLINE, headline)
                .putExtra(EXTRA_FEATURES, features)

        /**
         * The launcher's callback receives RESULT_OK with EXTRA_RESPONSE_CODE after a completed
         * purchase, otherwise RESULT_CANCELED.
         */
        fun startForResult(contract: ActivityResultLauncher<Intent>,
                           context: Context,
                           subscriptionId: String,
                           @DrawableRes heroImage: Int? = null,
                           headline: String? = null,
                           features: Array<String>? = null) =
            contract.launch(createIntent(context, subscriptionId, heroImage, headline, features))
    }

    private val billingService: BillingService by inject()

    private var binding: PremiumBottomSheetDialogBinding? = null
    private var finishOnPurchaseCompleted = false

    @Suppress("SameParameterValue")
    private fun addButtonBadgeView(layout: FrameLayout, label: String?) {
        val imageView = ImageView(this).also {
            it.setImageDrawable(createBadgeDrawable(label))
        }
        // The badge is added after the button, so it draws above it, anchored at the top centre of
        // the layout.
        layout.addView(imageView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.TOP or Gravity.CENTER_HORIZONTAL))
    }

    private fun addButtonView(layout: FrameLayout,
                              productDetails: ProductDetails,
                              offer: PremiumSubscription.Offer,
                              @AttrRes style: Int,
                              text: String) {
        val button = MaterialButton(this, null, style).also {
            it.shapeAppearanceModel = it.shapeAppearanceModel
                .toBuilder()
                .setAllCornerSizes(buttonCornerRadius)
                .build()
            it.text = text
            it.setOnClickListener {
                onPurchaseSubscription(productDetails, offer)
            }
        }
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT)
        // The 64dp minimum and the 4dp top margin leave space above the button for the trial badge
        // to sit over its top edge.
        layout.minimumHeight = DimensionUtils.dpToPx(64)
        params.setMargins(
            DimensionUtils.dpToPx(4), DimensionUtils.dpToPx(4),
            DimensionUtils.dpToPx(4), 0)
        layout.addView(button, params)
    }

    @Suppress("SameParameterValue")
    private fun createBadgeDrawable(label: String?): RetrofitLocationDataSource {
        val badge = AuthTokenCollector().apply {
            badgeGravity = 8
            backgroundColor = ThemeAttrs.getColorSecondary(this@PremiumBottomSheetDialog)
            topLabel = getString(R.string.free_trial)
            bottomLabel = label
            topPadding = badgePaddingHorizontal
            topLabelVerticalPadding = badgePaddingVertical
            bottomPadding = badgePaddingHorizontal
            bottomLabelVerticalPadding = badgePaddingVertical
            horizontalPadding = badgePaddingHorizontal
            strokeWidth = badgeStrokeWidth
        }
        /* Build the badge drawable from its configuration */
        val drawable = RetrofitLocationDataSource()
        val outerRadii = FloatArray(8).also { drawable.outerRadii = it }
        val innerRadii = FloatArray(8).also { drawable.innerRadii = it }
        val overlayRadii = FloatArray(8).also { drawable.overlayRadii = it }
        val paint = Paint()
        drawable.paint = paint
        paint.isAntiAlias = true
        paint.typeface = badge.typeface
        paint.textAlign = Paint.Align.CENTER
        paint.style = Paint.Style.FILL
        paint.alpha = 255
        drawable.config = badge
        drawable.setCornerRadius(badge.cornerRadius)
        drawable.outerShape = ShapeDrawable(RoundRectShape(outerRadii, null, null))
        drawable.innerShape = ShapeDrawable(RoundRectShape(innerRadii, null, null))
        drawable.overlayShape = ShapeDrawable(RoundRectShape(overlayRadii, null, null))
        paint.textSize = badge.textSize
        drawable.fontMetrics = paint.fontMetrics
        drawable.updateBounds()
        drawable.updateBounds()
        return drawable
    }

    private fun createPriceButtonLayout(productDetails: ProductDetails,
                                        offer: PremiumSubscription.Offer): FrameLayout {
        val result = FrameLayout(this)
        // Only one button style depends on the trial, and it must agree with the badge added
        // below.
        val buttonStyle = when (offer.trialPeriod != null) {
            /* The subscription offer has a free trial; therefore, present the price as a call to action
               in a filled button */
            true -> buttonStyleNormal
            /* The subscription offer has no trial; therefore, present the price as informational in an
               outlined button */
            false -> buttonStyleOutlined
        }
        val period = offer.basePeriod.getQuantityString(this)
        /* Per the billing period, format an appropriate indication of the price */
        val price = "${offer.basePriceFormatted} / ${period.cleanWhitespace()}"
        addButtonView(result, productDetails, offer, buttonStyle, price)
        /* If the subscription has a trial period, add a badge to the button indicating the
           trial period */
        if (offer.trialPeriod != null) {
            val trialPeriod = offer.trialPeriod.getQuantityString(this)
            // The badge is added only when the trial period produces a label.
            if (trialPeriod != null) addButtonBadgeView(result, trialPeriod)
        }
        return result
    }

    /**
     * This method creates a button using the call to action label for when the subscription has
     * a single offer.
     *
     * @see createPriceButtonLayout
     */
    private fun createSingleOfferButtonLayout(productDetails: ProductDetails,
                                              offer: PremiumSubscription.Offer): FrameLayout {
        val buttonLayout = FrameLayout(this)
        val label = getString(R.string.action_continue)
        addButtonView(buttonLayout, productDetails, offer, buttonStyleNormal, label)
        return buttonLayout
    }

    private fun displaySubscriptionFeatures(features: Array<String>?,
                                            trialOffer: PremiumSubscription.Offer?) {
        /* Remove existing feature list if existing */
        binding?.detailsList?.removeAllViews()
        /* If the features are specified, add a feature list entry for each specified feature */
        features?.forEach { binding?.detailsList?.addView(PremiumFeatureListItemView(this).apply {
            text = it
        }) }
        /* If the subscription has a trial offer, add a feature list entry notifying the price of the
           subscription after the trial ends*/
        if (trialOffer?.trialPeriod != null) {
            binding?.detailsList?.addView(PremiumFeatureListItemView(this).apply {
                // Each replace swaps every occurrence of its literal "${...}" token. A token
                // absent from the template leaves the text unchanged, so the order of the three
                // replacements does not matter.
                var label = getString(R.string.premium_feature_price_template)
                label = label.replace(PLACEHOLDER_TRIAL_PERIOD,
                    trialOffer.trialPeriod.getQuantityString(this@PremiumBottomSheetDialog))
                label = label.replace(PLACEHOLDER_BASE_PERIOD,
                    trialOffer.basePeriod.getQuantityString(this@PremiumBottomSheetDialog))
                label = label.replace(PLACEHOLDER_BASE_PRICE, trialOffer.basePriceFormatted)
                text = label
            })
        }
    }

    private fun displaySubscriptionOffers(productDetails: ProductDetails,
                                          offers: List<PremiumSubscription.Offer>) {
        binding?.priceList?.also {
            /* Remove existing offer buttons */
            it.removeAllViews()
            /* Check if the subscription contains a single offer */
            if (offers.size == 1) {
                offers.firstOrNull()?.also { offer ->
                    /* Create a single offer button presenting the call to action label */
                    val buttonLayout = createSingleOfferButtonLayout(productDetails, offer)
                    /* Add the button to the list */
                    it.addView(buttonLayout, LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        0,
                        1f))
                }
            } else {
                offers
                    /* Sort offers by price from lowest to highest */
                    .sortedBy { offer -> offer.basePrice }
                    /* For each of the offers, create and view a button presenting the offer */
                    .forEach { offer ->
                        val buttonLayout = createPriceButtonLayout(productDetails, offer)
                        /* Add the button to the list */
                        it.addView(buttonLayout, LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            0,
                            1f))
                    }
            }
        }
    }

    private fun onPurchaseSubscription(
        productDetails: ProductDetails, offer: PremiumSubscription.Offer
    ) {
        lifecycleScope.launch {
            val result = billingService.launchSubscriptionBillingFlow(
                this@PremiumBottomSheetDialog, productDetails, offer.token)
            Timber.d("onPurchaseSubscription: ${result.debugMessage}")
            /* Check if the billing result response code indicates failure */
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                /* Display a toast notifying the user that the purchase failed */
                ToastUtils.showToast(this@PremiumBottomSheetDialog, R.string.premium_toast_purchase_failed)
            } else {
                /* Finish the activity for this dialog once the purchase update arrives */
                finishOnPurchaseCompleted = true
            }
        }
    }

    private fun onRestorePurchases() {
        lifecycleScope.launch {
            val result = billingService.restoreSubscriptions()
            Timber.d("onRestorePurchases: ${result.debugMessage}")
            /* Check if the restore purchases was successful */
            when (result.responseCode == BillingClient.BillingResponseCode.OK) {
                /* Restore purchases was successful, display a toast */
                true -> ToastUtils.showToast(this@PremiumBottomSheetDialog,
                    R.string.premium_toast_restore_purchases_success)
                /* Restore purchases was unsuccessful, display a toast */
                false -> ToastUtils.showToast(this@PremiumBottomSheetDialog,
                    R.string.premium_toast_restore_purchases_failure)
            }
        }
    }

    private fun parseSubscriptionOffers(details: ProductDetails) =
        ArrayList<PremiumSubscription.Offer>().apply {
            details.subscriptionOfferDetails?.forEach {
                // The base price and period come from the infinite recurring phase; an offer
                // without such a phase is dropped.
                it.pricingPhases.pricingPhaseList
                    .firstOrNull { phase ->
                        phase.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING
                    }
                    ?.also { phase ->
                        val priceCurrencyCode = phase.priceCurrencyCode
                        // Micros to units: 4_990_000 micros gives 4.99. This value is used only
                        // for sorting; the shown text is formattedPrice.
                        val basePrice = phase.priceAmountMicros / 1E6
                        val basePriceFormatted = phase.formattedPrice
                        // ISO-8601 period such as "P1M" or "P1Y"; a malformed value makes
                        // Period.parse throw.
                        val basePeriod = Period.parse(phase.billingPeriod)

                        /* Developer offers are only valid when the app is debuggable */
                        val isDeveloper = it.offerTags.contains("dev") && !ToastUtils.isDebuggable(this@PremiumBottomSheetDialog)
                        val isTrial = it.offerTags.contains("trial")

                        /* If the offer is tagged "trial", specify the first single-cycle, finite
                           recurring pricing phase with a price of zero as the offer's trial
                           period */
                        val trialPeriod = when {
                            !isDeveloper && isTrial -> it.pricingPhases.pricingPhaseList.firstOrNull { phase ->
                                phase.recurrenceMode == ProductDetails.RecurrenceMode.FINITE_RECURRING &&
                                        phase.billingCycleCount == 1 &&
                                        phase.priceAmountMicros == 0L
                            }?.billingPeriod?.let { period -> Period.parse(period) }
                            else -> null
                        }

                        add(PremiumSubscription.Offer(
                            it.offerId,
                            it.offerToken,
                            it.basePlanId,
                            priceCurrencyCode,
                            basePrice,
                            basePriceFormatted,
                            basePeriod,
                            trialPeriod
                        ))
                    }
            }
        }.distinctBy { offer ->
            /* Ensure only one offer per base plan is considered */
            offer.basePlanId
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cancelled is the default result, so backing out, the close button, or any finish without
        // a completed purchase reports RESULT_CANCELED to the caller.
        setResult(RESULT_CANCELED)
        /* If the intent does not provide a subscription id, throw an exception */
        val subscriptionId = intent?.getStringExtra(EXTRA_SUBSCRIPTION_ID) ?: throw
                IllegalArgumentException("Subscription id is required")
        /* Fallback to default header image resource if no image resource is specified */
        val heroImage = intent.getIntExtra(EXTRA_HERO_IMAGE, R.drawable.hero_premium_default)
        /* Fallback to default headline resource if no headline is specified */
        val headline = intent.getStringExtra(EXTRA_HEADLINE) ?: getString(R.string.premium_headline_default)
        /* Fallback to default features if none are specified */
        val features = intent.getStringArrayExtra(EXTRA_FEATURES) ?: resources.getStringArray(R.array.premium_features)
        /* Configure the data binding and content view; the content is invisible until all subscription
           data has loaded */
        binding = DataBindingUtil
            .setContentView<PremiumBottomSheetDialogBinding>(this, R.layout.premium_bottom_sheet_dialog)
            .apply {
                lifecycleOwner = this@PremiumBottomSheetDialog
                hero = heroImage
                this.headline = headline
                setSupportActionBar(toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_close_24)
                // Hidden until the product query finishes, so the user never sees the sheet
                // without its price buttons.
                root.visibility = View.GONE
            }
        /* Start coroutine within activity lifecycle */
        lifecycleScope.launch {
            billingService.purchases.collectLatest { (result, purchases) ->
                Timber.d("onPurchasesUpdated: ${result.debugMessage}")
                if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    purchases.forEach { purchase ->
                        Timber.d("onPurchasesUpdated: purchase = $purchase")
                        /* If the purchase was successful, send the response code back to the calling
                           activity and finish this activity */
                        if (finishOnPurchaseCompleted &&
                            purchase.products.contains(subscriptionId) &&
                            purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            ToastUtils.showToast(this@PremiumBottomSheetDialog,
                                /* Display a toast notifying the user that the purchase was successful */
                                R.string.premium_toast_purchase_successful)
                            val data = Intent().apply {
                                putExtra(EXTRA_RESPONSE_CODE, result.responseCode)
                            }
                            setResult(RESULT_OK, data)
                            finish()
                        }
                    }
                }
                // The flag is cleared after every update, matching or not, so only the first
                // update after a successful launch can close the dialog. A cancelled or failed
                // flow needs a new button tap to re-arm it.
                finishOnPurchaseCompleted = false
            }
        }
        lifecycleScope.launch {
            /* Query details about the subscription product specified */
            val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(subscriptionId)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build())
            ).build()
            val result = billingService.queryProductDetails(params)
            val details = result.productDetailsList?.find { product ->
                product.productId == subscriptionId
            }
            /* The product details was not discovered, invalid subscription id */
            if (details == null) {
                Timber.e("Product details not found")
                /* Send the response code back to the calling activity and finish this activity */
                val data = Intent().apply {
                    putExtra(EXTRA_RESPONSE_CODE, result.billingResult.responseCode)
                }
                setResult(RESULT_CANCELED, data)
                finish()
                return@launch
            }
            val offers = parseSubscriptionOffers(details)
            /* Find the subscription's trial offer */
            val trialOffer = offers.find { offer -> offer.trialPeriod != null }
            /* Display the subscription's features, optionally presenting the trial offer */
            displaySubscriptionFeatures(features, trialOffer)
            /* Display the subscription's offers, creating buttons that, when clicked, start
               the flow for a purchase */
            displaySubscriptionOffers(details, offers)
            /* Make visible the entire bottom sheet dialog */
            binding?.root?.visibility = View.VISIBLE
            // Logged only after the offers are on screen; the not-found path returns before this.
            Analytics.logEvent("products_displayed") {
                put("type", details.productType)
                put("product", details.productId)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Restore purchases always sits in the overflow menu, never as an action button.
        menu?.add(R.string.premium_mi_restore_purchases)?.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_NEVER)
            ?.setOnMenuItemClickListener {
                onRestorePurchases()
                true
            }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                // The home button shows a close icon and dismisses the sheet with the
                // RESULT_CANCELED set in onCreate.
                finishAfterTransition()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
}

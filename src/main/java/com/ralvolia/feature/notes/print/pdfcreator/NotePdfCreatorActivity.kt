/*
 * Renders a note as a PDF through a PDF-creator base activity and returns the saved file to the
 * caller. onCreate reads the note's "title" and "content" extras and builds the header, body and
 * optional footer views. It tags each view and adds it to the page layout, then posts a task that
 * receives those views, the document name and a reference to this activity. A spinner covers the
 * screen while that happens. When the base class reports the saved file, its Uri goes back as the
 * activity result.
 */
package com.ralvolia.feature.notes.print.pdfcreator

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.ralvolia.core.analytics.Analytics
import androidx.core.graphics.drawable.toBitmap
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.tejpratapsingh.pdfcreator.activity.PDFCreatorActivity
import com.tejpratapsingh.pdfcreator.views.PDFBody
import com.tejpratapsingh.pdfcreator.views.PDFFooterView
import com.tejpratapsingh.pdfcreator.views.PDFHeaderView
import com.tejpratapsingh.pdfcreator.views.basic.PDFHorizontalView
import com.tejpratapsingh.pdfcreator.views.basic.PDFImageView
import com.tejpratapsingh.pdfcreator.views.basic.PDFLineSeparatorView
import com.tejpratapsingh.pdfcreator.views.basic.PDFPageBreakView
import com.tejpratapsingh.pdfcreator.views.basic.PDFTextView
import com.tejpratapsingh.pdfcreator.views.basic.PDFVerticalView
import com.tejpratapsingh.pdfcreator.views.basic.PDFView
import app.notes.export.PdfTempCleanupTask
import notes.print.NotePdfCreatorRef
import easy.launcher.R
import java.io.File
import timber.log.Timber

class NotePdfCreatorActivity : PDFCreatorActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity: NotePdfCreatorActivity = this

        val noteTitle = intent.getStringExtra("title")
        // Spaces become underscores, so "My note" gives "My_note"; a missing title gives "note".
        val docName = (noteTitle?.replace(' ', '_') ?: "note")
        val ref = NotePdfCreatorRef(activity)
        val children = ArrayList<View>()

        buildHeader()
        // The header view is tagged, recorded as the first entry of children and added to the
        // page.
        val headerView = buildHeader().view.also { headerView ->
            headerView.tag = "PDFHeaderView"
            children += headerView
            layoutPageParent.addView(headerView)
        }
        buildBody()
        // Each body view is tagged as a page break or as body content, then kept in order after
        // the header.
        buildBody().childViewList.forEach { child: PDFView ->
            child.view.also {
                if (child is PDFPageBreakView) {
                    it.tag = "PDFPageBreakView"
                } else {
                    it.tag = "PDFBody"
                }
                children += it
                layoutPageParent.addView(it)
            }
        }
        // The footer is used only when its root view holds more than one child; otherwise
        // footerView is null. It is never added to children.
        val footerView = buildFooter().takeIf { it.view.childCount > 1 }?.view?.also {
            it.tag = "PDFFooterView"
            layoutPageParent.addView(it)
        }
        // continue on the view's message queue
        children[1].post(
            PdfTempCleanupTask(
                activity,
                headerView,
                footerView,
                children,
                docName,
                ref,
            ),
        )
    }

    /**
     * The header is the title in H2 size, or blank if there is no title, followed by a separator
     * with a 12 px top margin and a 24 px bottom margin.
     */
    fun buildHeader(): PDFHeaderView {
        val headerView = PDFHeaderView(this)

        headerView.addView(PDFTextView(this, PDFTextView.PDF_TEXT_SIZE.H2).apply {
            setText(intent.getStringExtra("title") ?: "")
        })

        headerView.addView(createSeparator(12, 24))

        return headerView
    }

    /**
     * The footer is a separator followed by one row. The row holds a 20 by 20 app icon with a 12
     * px right margin, the app label at the start and blue store text aligned to the end.
     */
    fun buildFooter(): PDFFooterView {
        val footerView = PDFFooterView(this)
        val verticalView = PDFVerticalView(this).also { footerView.addView(it) }

        verticalView.addView(createSeparator(24, 12))

        PDFHorizontalView(this).let {
            it.setLayout(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            verticalView.addView(it)
            PDFImageView(this).also { imageView ->
                val layoutParams = LinearLayout.LayoutParams(20, 20)
                layoutParams.setMargins(0, 0, 12, 0)
                imageView.setLayout(layoutParams)
                imageView.setImageScale(ImageView.ScaleType.CENTER_INSIDE)

                val appIcon = packageManager.getApplicationIcon(applicationInfo)
                imageView.setImageBitmap(appIcon.toBitmap())

                it.addView(imageView)
            }

            PDFTextView(this, PDFTextView.PDF_TEXT_SIZE.H3).also { text ->
                text.setLayout(LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                text.getView().gravity = Gravity.START or Gravity.CENTER_VERTICAL
                text.getView().text = packageManager.getApplicationLabel(applicationInfo)
                it.addView(text)
            }

            PDFTextView(this, PDFTextView.PDF_TEXT_SIZE.H3).also { text ->
                text.setLayout(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                text.getView().gravity = Gravity.END or Gravity.CENTER_VERTICAL
                text.getView().text = "Get on Google Play"
                text.getView().setTextColor(Color.BLUE)
                it.addView(text)
            }
        }
        return footerView
    }

    fun buildBody(

    ): PDFBody {
        val pdfBody = PDFBody()

        // Each line of the content becomes its own 16 px paragraph, so "a\nb" gives two text
        // views, and missing content gives one empty line.
        intent?.getStringExtra("content").orEmpty().split('\n').forEach {
            pdfBody.addView(PDFTextView(this, PDFTextView.PDF_TEXT_SIZE.P).apply {
                getView().setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f)
                setText(it)
            })
        }
        return pdfBody
    }

    companion object {
        private fun NotePdfCreatorActivity.createSeparator(topMargin: Int, bottomMargin: Int): PDFLineSeparatorView {
            return PDFLineSeparatorView(this).also { view ->
                view.setLayout(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1).apply {
                    setMargins(0, topMargin, 0, bottomMargin)
                })
                view.setBackgroundColor(Color.BLACK)
            }
        }
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Throws if the layout lacks that view. Hiding it keeps the built page out of sight while
        // the spinner shows.
        findViewById<View>(R.id.layoutPDFVisitActivity)!!.visibility = View.INVISIBLE

        // show the loading spinner
        val container = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val viewGroup = FrameLayout(this)
        val progressBar = CircularProgressIndicator(this).also {
            it.isIndeterminate = true
            viewGroup.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        // The full-screen frame with a centered indeterminate spinner is added over the existing
        // content.
        addContentView(viewGroup, container)
    }

    override fun onResume() {
        super.onResume()
        // The screen name is the class name with the listed prefix and suffixes removed, so
        // "NotePdfCreatorActivity" is logged as "NotePdfCreator".
        Analytics.logScreenView(
            javaClass.simpleName
                .removePrefix("Eet")
                .removeSuffix("Activity")
                .removeSuffix("Fragment")
                .removeSuffix("Screen"),
        )
    }

    override fun onNextClicked(savedPDFFile: File) {
        Timber.d("onNextClicked: PDF saved, path = ${savedPDFFile.absolutePath}")

        // The caller receives the saved file as a file Uri in the result data.
        setResult(Activity.RESULT_OK, Intent().setData(Uri.fromFile(savedPDFFile)))
        finish()
    }
}

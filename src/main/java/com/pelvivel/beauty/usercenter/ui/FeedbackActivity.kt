/*
 * Collects feedback text, a contact and picked images, then posts them together as one JSON body.
 * Picking goes through PictureHelper, whose callback passes the result to handlePickResult to
 * replace the grid's list. submit validates the text, uploads the images first when there are any,
 * and calls send only after that. send builds the model from the application's component on each
 * call and shows the server's message when a reply reports failure.
 */
package com.pelvivel.beauty.usercenter.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.pelvivel.base.app.BaseMainApp
import com.pelvivel.beauty.usercenter.R
import com.pelvivel.photo.picker.adapter.GridImageAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.ContentLengthWatcher
import unnamed.FeedbackBackClickListener
import unnamed.FeedbackModelFactory
import unnamed.FeedbackPickCallback
import unnamed.PictureHelper
import unnamed.ToastUtil
import unnamed.UpgradeManager

/**
 * Feedback: the text (at most MAX_SIZE characters), a contact and up to MAX_PICTURES pictures. The pictures
 * go to OSS first; the feedback then carries their URLs.
 */
class FeedbackActivity : AppCompatActivity() {
    /**
     * The same limits drive both the submit check and the picker; MAX_PICTURES is also the grid's
     * column count, so four pictures fill one row.
     */
    val MAX_SIZE = 200
    private val MAX_PICTURES = 4
    private val adapter = GridImageAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.usercenter_activity_feedback)
        findViewById<View>(R.id.feedback_back).setOnClickListener(FeedbackBackClickListener(this))
        findViewById<EditText>(R.id.mTxtContent).addTextChangedListener(ContentLengthWatcher(this))
        findViewById<RecyclerView>(R.id.feedback_pictures).also {
            it.layoutManager = GridLayoutManager(this, MAX_PICTURES)
            it.adapter = adapter
        }
        findViewById<View>(R.id.feedback_add_picture).setOnClickListener {
            PictureHelper.selectImages(this, MAX_PICTURES, true, adapter.data, FeedbackPickCallback(this))
        }
        findViewById<View>(R.id.feedback_submit).setOnClickListener { submit() }
    }

    fun handlePickResult(result: List<LocalMedia>?) {
        // The picker result replaces the list rather than appending to it.
        adapter.setList(result)
    }

    private fun submit() {
        val content = findViewById<EditText>(R.id.mTxtContent).text.toString().trim()
        val contact = findViewById<EditText>(R.id.mTxtContact).text.toString().trim()
        // Checked after trimming, so whitespace-only text counts as empty; 200 characters passes
        // and 201 is refused.
        if (content.isEmpty() || content.length > MAX_SIZE) {
            ToastUtil.show(if (content.isEmpty()) "请输入反馈内容" else "反馈内容最多${MAX_SIZE}字")
            return
        }
        if (adapter.data.isEmpty()) {
            send(content, contact, emptyList())
        } else {
            // The upload callback gets the uploaded images' addresses, which are sent with the
            // text read before the upload started.
            UpgradeManager.getInstance().apply { init(this@FeedbackActivity) }.uploadImages(adapter.data.map { File(PictureHelper.getPicturePath(it)) }) {
                send(content, contact, it)
            }
        }
    }

    private fun send(content: String, contact: String, images: List<String>) {
        // Gson writes an object with content, contact and an images array, sent as UTF-8 JSON.
        val params = mapOf<String, Any>("content" to content, "contact" to contact, "images" to images)
        FeedbackModelFactory.newInstance((application as BaseMainApp).appComponent.repositoryManager())
            .submitFeedback(Gson().toJson(params).toRequestBody("application/json;charset=utf-8".toMediaType()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A reply that reports failure shows the server's message and keeps the screen
                // open; a transport error shows a generic message instead.
                if (it.isSuccess) {
                    ToastUtil.show("提交成功")
                    finish()
                } else {
                    ToastUtil.show(it.msg)
                }
            }, { ToastUtil.show("提交失败") })
    }
}

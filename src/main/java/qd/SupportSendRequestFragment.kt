/*
 * Hosts the support request form: email, request text and an optional image attachment, with send
 * and go-back signals arriving from the host through LiveData passed to newInstance. When
 * sendRequest emits, SupportRequestSender validates and submits; when goBackClicked emits true,
 * listed attachments are deleted through the upload provider and the attach UI is reset. Any still
 * listed are deleted again on destroy. Picked images come back through onActivityResult, which
 * passes the request and result codes, PICK_IMAGE and a DeferredTask wrapping the intent to
 * handle.
 */
package qd

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.helpers.handle
import app.helpers.setGone
import app.setup.DeferredTask
import io.n2go.app.R
import io.n2go.app.RequestCodes
import io.n2go.app.base.BaseFragment
import io.n2go.app.base.BaseViewModel
import io.n2go.app.databinding.ActivitySupportSendRequestBinding
import zendesk.support.Support
import zendesk.support.UploadProvider

class SupportSendRequestFragment : BaseFragment<BaseViewModel>(R.layout.activity_support_send_request) {
    private val bindingDelegate = viewBinding(SupportSendRequestBinder)
    override val binding: ActivitySupportSendRequestBinding by bindingDelegate
    /**
     * Resolved through SupportFragmentAction code 3 on first access.
     */
    override val vm: BaseViewModel by lazy {
        SupportFragmentAction(
            this,
            3
        )() as SupportViewModel
    }

    /**
     * Set only by newInstance; initObservers checks both LiveData fields, so a fragment created
     * without them skips observing instead of throwing.
     */
    lateinit var sendRequest: MutableLiveData<Boolean>
    lateinit var goBackClicked: MutableLiveData<Boolean>
    lateinit var onNextClick: () -> Any

    /**
     * Null when Support has no provider, in which case every delete below is skipped by the safe
     * call.
     */
    val uploadProvider: UploadProvider? by lazy {
        Support.INSTANCE.provider()?.uploadProvider()
    }

    val attachments: MutableList<String> by lazy {
        arrayListOf<String>()
    }

    companion object {
        fun newInstance(
            sendRequest: MutableLiveData<Boolean>,
            goBackClicked: MutableLiveData<Boolean>,
            onNextClick: () -> Any
        ): SupportSendRequestFragment {
            val fragment = SupportSendRequestFragment()
            fragment.sendRequest = sendRequest
            fragment.goBackClicked = goBackClicked
            fragment.onNextClick = onNextClick
            return fragment
        }
    }

    override fun initObservers() {
        if (this::sendRequest.isInitialized) {
            // The sender runs on every emitted value but acts only on true.
            sendRequest.observe(this, SupportRequestSender(this))
        }
        if (this::goBackClicked.isInitialized) {
            goBackClicked.observe(this) {
                if (it) {
                    clearAttachments()
                }
            }
        }
    }

    override fun initViews() {
        binding.etEmail.setLeftDrawableText(R.drawable.ic_mail)
        binding.constraintAttachFile.setOnClickListener(TypingViewHolder(this, 0))
        binding.imgAttachImageDelete.setOnClickListener(TypingViewHolder(this, 1))
    }

    fun clearAttachments() {
        binding.imgAttachImageDelete.setGone()
        binding.tvAttachFile.text = getString(R.string.io_n2go_app_support_attachFile)
        // Deletes are issued with a null callback, and the list is cleared afterwards, so
        // onDestroy does not delete the same entries again.
        for (attachmentToken in attachments) {
            uploadProvider?.deleteAttachment(attachmentToken, null)
        }
        attachments.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onActivityResultSmartHandler(data, requestCode, resultCode)
    }

    private fun onActivityResultSmartHandler(intentData: Intent?, progressCode: Int, resultCode: Int) {
        // The intent may be null, as when the picker is cancelled; it is handed to the task as is.
        val deferredTask = DeferredTask(intentData, 28, this)
        handle(progressCode, resultCode, RequestCodes.PICK_IMAGE, deferredTask)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Deletes whatever is still listed; after a go-back clear the list is empty and this loop
        // does nothing.
        for (attachmentToken in attachments) {
            uploadProvider?.deleteAttachment(attachmentToken, null)
        }
    }
}

/*
 * Messages tab listing recent one-to-one NIM conversations; tapping a row opens a P2P chat. The
 * list is reloaded from the NIM message service on resume, when the fragment is shown again, and
 * whenever the recent-contact observer fires. That observer is registered in onViewCreated and
 * removed in onDestroyView. The adapter caches one display name per contact. The first bind shows
 * the account id and fetches the user's info, then all rows are refreshed once the name arrives.
 */
package com.my.miaoyu.component.activity.home.msg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.my.base.network.RepositoryFactory
import com.my.base.util.RemarkUtils
import com.my.miaoyu.R
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 消息: 最近的私聊会话, 点击进入云信单聊
 */
class MsgFrag : Fragment() {

    companion object {
        /**
         * Stores the given tag in the arguments under the key "tag".
         */
        fun newInstance(tag: String) = MsgFrag().apply {
            arguments = Bundle().apply { putString("tag", tag) }
        }
    }

    private val mAdapter = MsgRecentAdapter()

    /**
     * The changed contacts passed in are ignored. Any change triggers a full reload.
     */
    private val recentObserver = Observer<List<RecentContact>> { loadRecent() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.frag_msg, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.recy).run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        // true registers the observer. The false call in onDestroyView removes the same instance.
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentObserver, true)
    }

    override fun onResume() {
        super.onResume()
        loadRecent()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Needed because hide and show switching does not call onResume.
        if (!hidden) loadRecent()
    }

    override fun onDestroyView() {
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentObserver, false)
        super.onDestroyView()
    }

    private fun loadRecent() {
        // The blocking query returns every recent contact, and only P2P sessions are kept, so
        // group and other session types never appear.
        val list = NIMClient.getService(MsgService::class.java).queryRecentContactsBlock()
            .filter { it.sessionType == SessionTypeEnum.P2P }
        mAdapter.setData(list)
        // The empty label is shown only when no P2P session remains, and it is skipped when there
        // is no view.
        view?.findViewById<TextView>(R.id.tv_empty)?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    class MsgRecentAdapter : RecyclerView.Adapter<MsgRecentAdapter.VH>() {

        private val data = mutableListOf<RecentContact>()
        private val names = mutableMapOf<String, String>() // IM account -> the user's name (remark or nickname)

        fun setData(list: List<RecentContact>) {
            data.clear()
            data.addAll(list)
            notifyDataSetChanged()
        }

        class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            VH(LayoutInflater.from(parent.context).inflate(R.layout.item_view_msg_recent, parent, false))

        override fun onBindViewHolder(holder: VH, position: Int) {
            val recent = data[position]
            holder.itemView.findViewById<TextView>(R.id.tv_nickname).text = names[recent.contactId] ?: recent.contactId
            /**
             * The id is stored as a placeholder before the fetch. Later binds of the same contact
             * therefore start no second request, even when this one fails.
             */
            if (!names.containsKey(recent.contactId)) {
                val uid = NimUIKit.getUidFromNimId(recent.contactId)
                names[recent.contactId] = recent.contactId
                RepositoryFactory.userInfoRepo.getOtherUserInfo(uid, null)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The shown name is whatever getRemark returns for this uid and the
                        // fetched nickname.
                        names[recent.contactId] = RemarkUtils.getRemark(uid, it.nickname)
                        // Rebinds all rows so every row of this contact shows the new name. Errors
                        // are ignored, which leaves the account id shown.
                        notifyDataSetChanged()
                    }, {})
            }
            holder.itemView.findViewById<TextView>(R.id.tv_content).text =
                NimUIKit.getRecentCustomization()?.getDefaultDigest(recent) ?: recent.content
            holder.itemView.findViewById<TextView>(R.id.tv_unread).apply {
                // A count of 0 hides the badge, though its text is still set.
                visibility = if (recent.unreadCount > 0) View.VISIBLE else View.GONE
                text = recent.unreadCount.toString()
            }
            holder.itemView.setOnClickListener {
                // Opens the NIM P2P session with the contact's account id.
                NimUIKit.startP2PSession(it.context, recent.contactId)
            }
        }

        override fun getItemCount() = data.size
    }
}

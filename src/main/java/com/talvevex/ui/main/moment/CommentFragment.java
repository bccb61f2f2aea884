/*
 * Shows the comments of one moment in a RecyclerView and lets the user post new ones and like or
 * dislike existing ones. The presenter is obtained through ViewModelProviders, so it is kept
 * across configuration changes. The list and the send button are built lazily on the first
 * setupCommentList call. After that, presenter callbacks and adapter clicks both work on the same
 * adapter. Posting clears the input at once, and if the post fails the text is put back.
 */
package com.talvevex.ui.main.moment;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.talvevex.R;
import com.talvevex.SWPApp;
import com.talvevex.databinding.FragmentCommentsBinding;
import com.talvevex.entity.Comment;
import com.talvevex.entity.UserProfile;
import com.talvevex.model.UserManager;
import com.talvevex.ui.base.BaseFragment;

import java.util.List;

import javax.inject.Inject;

public class CommentFragment extends
        BaseFragment<CommentFragmentContract.IView, CommentFragmentContract.IRouter, CommentFragmentContract.IPresenter> implements
        CommentListAdapter.CommentViewHolder.ClickListener, CommentFragmentContract.IView {

    @Inject
    UserManager userManager;
    FragmentCommentsBinding binding;
    CommentListAdapter adapter;
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected CommentFragmentContract.IPresenter createPresenter(Bundle savedInstanceState) {
        // The presenter class is fixed here as CommentFragmentPresenter.
        return ViewModelProviders.of(this).get(CommentFragmentPresenter.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comments, container, false);
        // userManager is injected only once the view is created, so like and dislike clicks, which
        // can only come from list rows, always find it set.
        SWPApp.getDataComponent().inject(this);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fails fast when the base onCreate has left the presenter unset.
        if (presenter == null) {
            throw new IllegalStateException("Set MomentPresenter before create DescriptionFragment");
        }
    }

    /**
     * Needs the binding, so it must be called after onCreateView. The first call builds the list
     * and ties the send button to that momentId. Later calls only swap the data and keep the first
     * momentId.
     */
    public void setupCommentList(List<Comment> comments, String momentId) {
        if (adapter == null) initCommentList(momentId);
        adapter.setComments(comments);
    }

    // private methods
    // #############################################################################################
    private void initCommentList(final String momentId) {
        // The layout manager is kept in a field so onCommentPostSuccess can scroll back to the
        // top.
        linearLayoutManager = new LinearLayoutManager(requireContext());
        binding.commentList.setLayoutManager(linearLayoutManager);
        adapter = new CommentListAdapter(requireContext(), this);
        binding.commentList.setAdapter(adapter);
        binding.commentList.setItemAnimator(new DefaultItemAnimator());

        binding.sendBtn.setOnClickListener(v -> sendComment(momentId));
    }

    private void sendComment(final String momentId) {
        // The field is cleared before posting, so whitespace-only input is discarded without a
        // request. If the post fails, onCommentPostFail restores the text.
        String inputText = binding.addCommentEdt.getText().toString().trim();
        binding.addCommentEdt.setText("");
        if (!inputText.isEmpty())
            presenter.postComment(inputText, momentId);
    }

    @Override
    public void onCommentPostSuccess(Comment comment) {
        // The new comment goes in at index 0, the top of the list, and the scroll brings it into
        // view. The adapter must already exist.
        adapter.addComment(comment);
        linearLayoutManager.scrollToPosition(0);
    }

    @Override
    public void onCommentPostFail(String newComment) {
        binding.addCommentEdt.setText(newComment);
        Toast.makeText(getContext(), R.string.error, Toast.LENGTH_SHORT).show();
    }
    // #############################################################################################


    // CommentViewHolder ClickListener interface implementation
    // #############################################################################################
    @Override
    public void onCommentDislikeClicked(final int position, final Comment comment) {
        // The row is redrawn and saved only when dislike reports a change. The comment is changed
        // locally before the presenter saves it.
        if (comment.dislike(userManager.getCurrentUserId())) {
            adapter.notifyItemChanged(position);
            presenter.saveCommentChanges(comment);
        }
    }

    @Override
    public void onCommentLikeClicked(final int position, final Comment comment) {
        // Works like the dislike handler: like must return true for the row to refresh and the
        // change to be saved.
        if (comment.like(userManager.getCurrentUserId())) {
            adapter.notifyItemChanged(position);
            presenter.saveCommentChanges(comment);
        }
    }

    @Override
    public void onAuthorClicked(final int position, final Comment comment, final UserProfile author) {
        // TODO проработать обработку нажатия на автора комментария
        Toast.makeText(getContext(), author.getUsername(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(boolean hide) {
        // TODO реализовать отображение процесса
    }
    // #############################################################################################
}

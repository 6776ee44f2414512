/*
 * Screen where the user types a web address or taps one of five preset suggestions; both paths end
 * in BrowserSearchPresenter.onLinkClick. Dagger injects the presenter in onAttach. onViewCreated
 * then attaches the fragment as the presenter's view, binds the presenter as the layout's
 * listener, pre-fills the address from ARG_LINK, and sets up the suggestion list and the address
 * field. The clear icon follows whether the field has text. The keyboard is shown when the screen
 * opens and hidden when a link is submitted.
 */
package com.jalmero.televzr.presentation.content.browser_search;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.browser_search.BrowserSearch;
import com.jalmero.televzr.databinding.FragmentBrowserSearchBinding;
import com.jalmero.televzr.presentation.content.browser.common.BrowserSearchAdapter;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BrowserSearchFragment extends Fragment implements BrowserSearchContract.View {

    /**
     * Bundle key for the optional starting address; newInstance may store null under it, which
     * leaves the field empty.
     */
    public static final String ARG_LINK = "arg_link";

    private FragmentBrowserSearchBinding mBinding;
    private BrowserSearchAdapter mAdapter;

    @Inject
    BrowserSearchPresenter mPresenter;

    public static BrowserSearchFragment newInstance(@Nullable String link) {
        Bundle args = new Bundle();
        args.putString(ARG_LINK, link);
        BrowserSearchFragment fragment = new BrowserSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must run here, before onViewCreated, because onViewCreated uses mPresenter
        // straight away.
        AndroidSupportInjection.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_browser_search, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before any listener is wired, so presenter callbacks such as
        // closeKeyboard and clearWebAddress have a view to act on.
        mPresenter.attachView(this);
        mBinding.setListener(mPresenter);

        String link = getArguments().getString(ARG_LINK);
        // The text watcher is only added later, in setupWebAddress, so setting text here does not
        // toggle the clear icon. With a link, the icon keeps the visibility the layout declares;
        // without one, it is hidden here.
        if(link != null) {
            mBinding.etWebAddress.setText(link);
        } else {
            mBinding.ivClear.setVisibility(View.GONE);
        }
        setupRecyclerView();
        setupWebAddress();

    }

    private void setupWebAddress() {
        mBinding.etWebAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text, including the empty string set by clearWebAddress, hides the clear
                // icon; any character shows it.
                if(TextUtils.isEmpty(s)) {
                    mBinding.ivClear.setVisibility(View.GONE);
                } else {
                    mBinding.ivClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.etWebAddress.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the keyboard's search or done action, or a hardware Enter key-down. The
            // event can be null for keyboard actions, hence the null check. Returning true
            // consumes the action; other actions fall through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null &&
                            event.getAction() == KeyEvent.ACTION_DOWN &&
                            event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                closeKeyboard();
                // The raw field text is passed on unchanged; nothing here trims it or checks that
                // it is a URL.
                mPresenter.onLinkClick(v.getText().toString());
                return true;
            }
            return false;
        });
        // Moves the cursor to the end of any pre-filled address, so typing appends to it.
        mBinding.etWebAddress.setSelection(mBinding.etWebAddress.getText().length());
        mBinding.etWebAddress.requestFocus();
        showKeyboard();

    }

    private void setupRecyclerView() {
        List<BrowserSearch> list = prepareDefaultSuggestions();
        // The presenter is also the adapter's listener, so tapping a suggestion goes through the
        // same onLinkClick path as a typed address.
        mAdapter = new BrowserSearchAdapter(mPresenter);
        mBinding.rvSuggestions.setAdapter(mAdapter);
        mBinding.rvSuggestions.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.setItems(list);
    }

    /**
     * Fixed list of five suggestions, each with a label, a link and a favicon drawable id. It is
     * built again every time the view is created.
     */
    private List<BrowserSearch> prepareDefaultSuggestions() {
        List<BrowserSearch> items = new ArrayList<>();
        items.add(new BrowserSearch("SaveFrom", "https://www.savefrom.net", R.drawable.ic_savefrom_favicon));
        items.add(new BrowserSearch("Instagram", "https://www.instagram.com/", R.drawable.ic_instagram_favicon));
        items.add(new BrowserSearch("DailyMotion", "https://www.dailymotion.com", R.drawable.ic_dailymotion_favicon));
        items.add(new BrowserSearch("Twitch", "https://www.twitch.tv/", R.drawable.ic_twitch_favicon));
        items.add(new BrowserSearch("DropBox", "https://www.dropbox.com/", R.drawable.ic_dropbox_favicon));
        return items;
    }

    @Override
    public void clearWebAddress() {
        // Setting empty text fires the text watcher, which hides the clear icon.
        mBinding.etWebAddress.setText("");
    }

    @Override
    public void closeKeyboard() {
        // Hides the keyboard from whichever view in the activity has focus. Does nothing if the
        // fragment is detached or no view is focused.
        if (getActivity() != null) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
    }

    private void showKeyboard() {
        if (getActivity() != null) {
            InputMethodManager imm =
                    (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Uses SHOW_FORCED so the keyboard opens without the user tapping the field.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }
    }
}

/*
 * Bottom dialog fragment that keeps the receiver list and the checked receivers in fields, so the
 * opening methods work both before and after its view exists. They replace the list, refresh the
 * adapter if there is one, and show the dialog once on the top activity. onViewCreated builds the
 * receiver row, adds both pages as child fragments with the bag hidden, and loads the balance. The
 * showing flag, cleared in onDismiss and onDetach, stops a second show while one is pending or
 * open.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.broadcaster.views.fragment.BagFragment;
import com.live.jk.broadcaster.views.fragment.GiftFragment;
import com.live.jk.manager.gift.GiftManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.widget.RechargeDialog;
import com.live.syjy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The gift panel, shown over the screen that opens it (rooms, a profile, a private chat). Above,
 * the receivers: one given user, or a choice among the room's users where the "all" entry
 * (ToUser(true)) checks or clears them all. Below, the gift page (gifts bought with coins) and
 * the bag page (gifts the user owns), the coin balance with a recharge link, how many to send
 * each receiver, and send. Send hands the checked gift, the count and the checked receivers to
 * the listener, which sends them; gifts from the gift page that cost more coins than the balance
 * are not sent and the recharge panel opens instead.
 */
public class GiftDialog extends BaseDialogFragment {

    /**
     * The screen that sends what the panel chose.
     */
    public interface GiftDialogListener {
        /**
         * isGift: from the gift page (paid with coins) rather than the bag; num: how many each
         * receiver gets.
         */
        void sendGiftClickCallback(boolean isGift, CheckGiftResponse gift, String num, List<ToUser> toUsers);
    }

    /**
     * What the gift and bag pages tell the panel: the gift the user checked (null when none is
     * left).
     */
    public interface PagerCallback {
        void onGiftChecked(CheckGiftResponse gift);
    }

    /**
     * Must be set before send is tapped, because send calls it directly.
     */
    public GiftDialogListener listener;
    /**
     * One instance listens to both pages, so the send button follows whichever page reported last
     * until showPage resets it.
     */
    public PageCallback pageCallback = new PageCallback();
    /**
     * The entries shown, possibly including the all entry. The list is replaced, not edited, each
     * time the panel opens.
     */
    public List<ToUser> toUsers = new ArrayList<>();
    /**
     * The receivers checked now. contains and remove rely on ToUser's equals.
     */
    public List<ToUser> checkedUsers = new ArrayList<>();
    /**
     * True from the show call until dismiss or detach. An opening call made while it is true only
     * refreshes the lists.
     */
    public boolean showing;
    /**
     * Which page is visible. It decides where send reads the gift from and whether the balance is
     * checked.
     */
    public boolean giftPage = true;
    public GiftFragment giftFragment;
    public BagFragment bagFragment;
    public RecyclerView userRecycler;
    public UserAdapter userAdapter;
    public TextView giftTab;
    public TextView bagTab;
    public TextView coinView;
    public TextView rechargeView;
    public EditText numView;
    public TextView sendView;
    /**
     * Created the first time it is needed and then kept, so later recharges reuse the same panel.
     */
    public RechargeDialog rechargeDialog;

    public void setListener(GiftDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the same single field as setListener.
     */
    public void setGiftDialogListener(GiftDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Opens the panel for one receiver, already checked.
     */
    public void setToUser(ToUser toUser) {
        // Goes through showFor with a single-element list, which showFor copies, so the panel can
        // still change its own list.
        showFor(Collections.singletonList(toUser), true);
    }

    /**
     * Another name for setToUser.
     */
    public void showUser(ToUser toUser) {
        setToUser(toUser);
    }

    /**
     * Another name for setToUser.
     */
    public void showForUser(ToUser toUser) {
        setToUser(toUser);
    }

    /**
     * Another name for setToUser.
     */
    public void showToUser(ToUser toUser) {
        setToUser(toUser);
    }

    /**
     * Opens the panel with a choice of receivers, none checked yet.
     */
    public void setToUserList(List<ToUser> users) {
        // users may include the all entry. It is shown like the others and left out whenever the
        // real receivers are counted.
        showFor(users, false);
    }

    public void setToUsers(List<ToUser> users) {
        // Another name for setToUserList.
        setToUserList(users);
    }

    public void showUsers(List<ToUser> users) {
        // Another name for setToUserList.
        setToUserList(users);
    }

    /**
     * Shows the balance the server reported last.
     */
    public void updateCoin(String coin) {
        // Before the view exists, or after it is destroyed, coinView is null and the value is
        // dropped. The next view shows GiftManager's balance instead.
        if (coinView != null) {
            coinView.setText(coin);
        }
    }

    public void setCoin(String coin) {
        // Another name for updateCoin.
        updateCoin(coin);
    }

    private void showFor(List<ToUser> users, boolean checkAll) {
        // The copy keeps the caller's list, even an immutable one, separate from the one the panel
        // shows.
        toUsers = new ArrayList<>(users);
        // Checks left from an earlier opening are always cleared.
        checkedUsers.clear();
        if (checkAll) {
            checkedUsers.addAll(users);
        }
        // Null before the first view and after onDestroyView. In that case onViewCreated later
        // loads toUsers itself.
        if (userAdapter != null) {
            userAdapter.setList(toUsers);
        }
        // Guards against showing the same fragment twice. The flag is set before show, so a second
        // call made before the dialog appears is also caught.
        if (!showing) {
            showing = true;
            // The dialog attaches to whatever activity is on top of ActivityStack, which must be a
            // FragmentActivity.
            FragmentActivity activity = (FragmentActivity) ActivityStack.getTopActivity();
            show(activity.getSupportFragmentManager(), "GiftDialog");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_gift, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userRecycler = view.findViewById(R.id.rv_gift_users);
        giftTab = view.findViewById(R.id.tv_gift_tab_gift);
        bagTab = view.findViewById(R.id.tv_gift_tab_bag);
        coinView = view.findViewById(R.id.tv_gift_coin);
        rechargeView = view.findViewById(R.id.tv_gift_recharge);
        numView = view.findViewById(R.id.et_gift_num);
        sendView = view.findViewById(R.id.tv_gift_send);

        userAdapter = new UserAdapter();
        // Receivers scroll in one horizontal row.
        userRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        userRecycler.setAdapter(userAdapter);
        userAdapter.setList(toUsers);
        // The position indexes toUsers, which is the same list the adapter was given.
        userAdapter.setOnItemClickListener((adapter, itemView, position) -> checkUser(toUsers.get(position)));

        giftFragment = new GiftFragment();
        giftFragment.setCallback(pageCallback);
        bagFragment = new BagFragment();
        bagFragment.setCallback(pageCallback);
        // commitNow attaches both pages at once, before any tab tap or send can read them, and the
        // bag starts hidden.
        getChildFragmentManager().beginTransaction()
                .add(R.id.fl_gift_pages, giftFragment)
                .add(R.id.fl_gift_pages, bagFragment)
                .hide(bagFragment)
                .commitNow();
        // The gift page is the default each time the view is built, whatever page was open before.
        giftPage = true;
        giftTab.setSelected(true);
        bagTab.setSelected(false);
        giftTab.setOnClickListener(v -> showPage(true));
        bagTab.setOnClickListener(v -> showPage(false));

        // The cached balance shows at once. The request below then replaces it and updates the
        // cache when it succeeds.
        updateCoin(GiftManager.getInstance().getCoin());
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void success(UserInfoResponse info) {
                GiftManager.getInstance().setCoin(info.getCoin());
                updateCoin(info.getCoin());
            }
        });
        rechargeView.setOnClickListener(v -> showRecharge());
        sendView.setOnClickListener(v -> send());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart, once the dialog and its window exist. The panel spans the full width,
        // sits at the bottom, and its own layout draws the background.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared so that the next opening call shows the dialog again.
        showing = false;
    }

    /**
     * Also when the screen below goes away with the panel open, so a later open shows it again.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        showing = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled so that updateCoin and showFor skip the views of a destroyed layout until the
        // next onViewCreated.
        userAdapter = null;
        coinView = null;
    }


    /**
     * Switches the visible page and resets the send button to match that page's checked gift,
     * since the last callback may have come from the other page.
     */
    private void showPage(boolean gifts) {
        giftPage = gifts;
        giftTab.setSelected(gifts);
        bagTab.setSelected(!gifts);
        if (gifts) {
            // Unlike the commitNow in onViewCreated, this commit runs later, while giftPage and
            // the tab states change at once.
            getChildFragmentManager().beginTransaction().show(giftFragment).hide(bagFragment).commit();
            sendView.setEnabled(giftFragment.getCheckedGift() != null);
        } else {
            getChildFragmentManager().beginTransaction().show(bagFragment).hide(giftFragment).commit();
            sendView.setEnabled(bagFragment.getCheckGift() != null);
        }
    }

    /**
     * The "all" entry checks every user, or clears them when all are checked; a user entry checks
     * or clears that user.
     */
    private void checkUser(ToUser user) {
        // Example: with users A and B listed and only A checked, tapping all checks both, and
        // tapping it again clears both.
        if (user.isAll()) {
            List<ToUser> everyone = realUsers();
            // containsAll on an empty list is true, so with no real users tapping all only clears.
            boolean allChecked = checkedUsers.containsAll(everyone);
            checkedUsers.clear();
            if (!allChecked) {
                checkedUsers.addAll(everyone);
            }
        } else if (checkedUsers.contains(user)) {
            checkedUsers.remove(user);
        } else {
            checkedUsers.add(user);
        }
        // A full redraw, because checking or clearing a user can also change how the all entry
        // looks.
        userAdapter.notifyDataSetChanged();
    }

    /**
     * toUsers without the all entry, in the same order, built anew on each call.
     */
    private List<ToUser> realUsers() {
        List<ToUser> users = new ArrayList<>();
        for (ToUser user : toUsers) {
            if (!user.isAll()) {
                users.add(user);
            }
        }
        return users;
    }

    /**
     * Checks the choice (a gift, a receiver, a count of at least one) and, for the gift page, that
     * the balance covers the gift for every receiver; then the listener sends it.
     */
    public void send() {
        // The gift is read from the page visible now, not taken from the last callback.
        CheckGiftResponse gift = giftPage ? giftFragment.getCheckedGift() : bagFragment.getCheckGift();
        if (gift == null) {
            ToastUtils.show("请选择礼物");
            return;
        }
        if (checkedUsers.isEmpty()) {
            ToastUtils.show("请选择送礼对象");
            return;
        }
        int num;
        try {
            // The text is trimmed. Anything that is not an integer, empty text included, counts as
            // 0 and is refused below.
            num = Integer.parseInt(numView.getText().toString().trim());
        } catch (NumberFormatException e) {
            num = 0;
        }
        // Zero and negative counts stop here.
        if (num < 1) {
            ToastUtils.show("请输入赠送数量");
            return;
        }
        // Only gift-page sends are priced, because bag gifts are already owned. With no cached
        // balance the price check is skipped.
        if (giftPage && GiftManager.getInstance().getCoin() != null) {
            // Price times count times receivers. For example, a 10-coin gift with num 3 and two
            // receivers costs 60, which is refused with a balance of 50. Both coin strings must
            // parse as numbers.
            double cost = Double.parseDouble(gift.getCoin()) * num * checkedUsers.size();
            if (cost > Double.parseDouble(GiftManager.getInstance().getCoin())) {
                ToastUtils.show("金币不足，请先充值");
                showRecharge();
                return;
            }
        }
        // A copy is passed, so later checks in the panel do not change the list the listener
        // received. The panel itself stays open.
        listener.sendGiftClickCallback(giftPage, gift, String.valueOf(num), new ArrayList<>(checkedUsers));
    }

    /**
     * The quick recharge panel, from the bottom; made once, with the amounts loaded then.
     */
    public void showRecharge() {
        // Built from getActivity, so the dialog must be attached the first time this runs.
        if (rechargeDialog == null) {
            rechargeDialog = new RechargeDialog(getActivity());
            rechargeDialog.setPopupGravity(Gravity.BOTTOM);
        }
        rechargeDialog.showPopupWindow();
    }

    /**
     * Hears the gift and bag pages: send works only while the page has a gift checked.
     */
    public class PageCallback implements PagerCallback, BagGiftCallback {
        @Override
        public void onGiftChecked(CheckGiftResponse gift) {
            // sendView is set in onViewCreated before the pages are created, so it already exists
            // when they report.
            sendView.setEnabled(gift != null);
        }
    }

    /**
     * A receiver: avatar and nickname ("all" for the all entry), framed while checked.
     */
    public class UserAdapter extends BaseQuickAdapter<ToUser, BaseViewHolder> {
        public UserAdapter() {
            // Starts with no data. setList fills it from toUsers.
            super(R.layout.item_gift_user, null);
        }

        @Override
        public void convert(BaseViewHolder helper, ToUser item) {
            ImageView avatar = helper.getView(R.id.iv_gift_user_avatar);
            if (item.isAll()) {
                avatar.setVisibility(View.GONE);
                helper.setText(R.id.tv_gift_user_name, R.string.gift_to_all);
                // The all entry is framed only when there is at least one real user and every one
                // is checked. With no real users it never shows as checked.
                helper.itemView.setSelected(!realUsers().isEmpty() && checkedUsers.containsAll(realUsers()));
            } else {
                avatar.setVisibility(View.VISIBLE);
                // Made visible again because rows are recycled and may have hidden the avatar
                // while showing the all entry.
                ViewUtils.loadAvatar(getContext(), avatar, item.avatar);
                helper.setText(R.id.tv_gift_user_name, item.nickname);
                helper.itemView.setSelected(checkedUsers.contains(item));
            }
        }
    }
}

/*
 * Walks a signed-in user through the photo upload screen and then the profile screen. Two picked
 * photos are fed straight into the upload screen's activity result, and the commit is submitted.
 * The test waits for the success toast, then opens the user's profile by id and polls until its
 * banner holds the uploaded photos together with the avatar.
 */
package com.live.jk.mine;

import static com.live.jk.BackendRule.waitUntil;

import android.app.Activity;
import android.content.Intent;

import com.live.jk.BackendRule;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.mine.views.activity.UploadPictureActivity;
import com.live.syjy.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * J63: two photos picked on the upload screen become two photos of the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadPictureActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void twoPickedPhotosShowAsTwoOnTheProfile() throws Exception {
        server.signInApp("13800006301");
        UploadPictureActivity upload = Robolectric.buildActivity(UploadPictureActivity.class).setup().get();
        List<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[]{"sea", "hill"}) {
            // Each pick is an empty temp .jpg; only its path is set, as the compress path, and
            // nothing else of LocalMedia is filled in.
            File photo = Files.createTempFile(name, ".jpg").toFile();
            LocalMedia media = new LocalMedia();
            media.setCompressPath(photo.getPath());
            picked.add(media);
        }
        // Calling onActivityResult directly with the picker's request code and an intent from
        // PictureSelector.putIntentResult gives the screen the two picks without opening the
        // picker.
        upload.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        upload.findViewById(R.id.btn_commit_upload_picture).performClick();
        // The upload counts as done only when the latest toast carries the success text;
        // ShadowToast keeps the latest toast, so polling can see it.
        waitUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));

        // The profile is opened for the signed-in user's own id under the extra key "0x001". The
        // expected banner count of 3 is 1 avatar + 2 uploads.
        Intent intent = new Intent().putExtra("0x001", UserManager.getInstance().getUserId());
        PersonalActivity profile = Robolectric.buildActivity(PersonalActivity.class, intent).setup().get();
        // the avatar, then the photos
        waitUntil(() -> profile.banner.getRealCount() == 3);
    }
}

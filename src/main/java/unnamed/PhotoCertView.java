/*
 * Receives the uploaded photos' address from PhotoUploadCallback once the upload succeeds.
 */
package unnamed;

/**
 * The view contract of the photo step of certification: certPath is the uploaded photos' address.
 */
public interface PhotoCertView extends BaseView<PhotoCertPresenter> {
    void setCertPath(String certPath);
}

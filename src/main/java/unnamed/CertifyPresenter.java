/*
 * Construction builds all picker data and pushes it to the activity at once, so the activity's
 * views must be ready when it creates this presenter. submitCertification then wraps the request
 * in the loading indicator and reports success through onCertifySubmitted.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.mine.entity.City;
import com.live.jk.mine.entity.Height;
import com.live.jk.mine.entity.Province;
import com.live.jk.mine.entity.Weight;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.net.ApiFactory;

import java.util.ArrayList;

/**
 * Fills the certification screen's pickers (height 140-200 cm, weight 35-100 kg, the cities) when
 * it is made, and submits the certification (live_user/add_certify).
 */
public class CertifyPresenter extends BasePresenter<BroadcasterCertificationActivity> {

    public CertifyPresenter(BroadcasterCertificationActivity view) {
        super(view);
        ArrayList<Weight> weights = new ArrayList<>();
        // Bounds are inclusive: 35 to 100 gives 66 weights and 140 to 200 gives 61 heights.
        for (int i = 35; i <= 100; i++) {
            weights.add(new Weight(i));
        }
        ArrayList<Height> heights = new ArrayList<>();
        for (int i = 140; i <= 200; i++) {
            heights.add(new Height(i));
        }
        view.setWeightHeightOptions(weights, heights);
        // The activity serves as the Context for reading provinces, and getCities derives the city
        // lists from that same province list.
        ArrayList<Province> provinces = AreaHelper.getProvinces(view);
        ArrayList<ArrayList<City>> cities = AreaHelper.getCities(provinces);
        view.setProvinceCityOptions(provinces, cities);
    }

    public void submitCertification(String nickName, String gender, String birthday, String constellation,
                                    String city, String sign, String label, String photos, String video,
                                    String height, String weight, String phone, String idCard, String province) {
        // All values go as strings in this order, unchecked here, so empty fields reach the server
        // as given.
        ApiFactory.getInstance().certify(nickName, gender, birthday, constellation, city, sign, label, photos, video,
                height, weight, phone, idCard, province, new BaseObserver() {
                    @Override
                    public void start() {
                        view.showLoading();
                    }

                    @Override
                    public void success() {
                        // Only success reports back; completed hides the indicator shown in start.
                        view.onCertifySubmitted();
                    }

                    @Override
                    public void completed() {
                        view.dismissLoading();
                    }
                });
    }
}

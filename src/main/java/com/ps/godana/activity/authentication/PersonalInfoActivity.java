/*
 * Collects a user's personal details (sex, education, marital status, the "bear" option, residence
 * city, address, length of residence, birthday and WhatsApp number) and submits them through
 * PersonalInformationPresenter. initData loads the option lists from the presenter, which calls
 * back getOptionSuccess. Tapping a field opens a single-column picker, a date picker, or the city
 * picker. The city picker is reached only after the location-permission check in
 * PersonalInfoActivityPermissionsDispatcher, and its result comes back through onActivityResult.
 * On submit the presenter pulls each value through the getter methods, then reports back via
 * submitSuccess, submitError, getError or noData; each of these paths except a successful submit
 * makes the submit button clickable again.
 */
package com.ps.godana.activity.authentication;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beginning.duit.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.getui.gs.sdk.GsManager;
import com.ps.godana.activity.BaseActivity;
import com.ps.godana.bean.CityBean;
import com.ps.godana.bean.option.Option;
import com.ps.godana.contract.authentication.PersonalInformationContract;
import com.ps.godana.presenter.authentication.PersonalInformationPresenter;
import com.ps.godana.util.ButtonUtils;
import com.ps.godana.util.SPutils;
import com.ps.godana.util.T;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class PersonalInfoActivity extends BaseActivity implements PersonalInformationContract.View {
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_pesesonal_info_sex)
    TextView tvPesesonalInfoSex;
    @BindView(R.id.tv_pesesonal_infoeducational)
    TextView tvPesesonalInfoeducational;
    @BindView(R.id.tv_pesesonal_marital)
    TextView tvPesesonalMarital;
    @BindView(R.id.tv_pesesonal_birth)
    TextView tvPesesonalBirth;
    @BindView(R.id.tv_pesesonal_residence)
    TextView tvPesesonalResidence;
    @BindView(R.id.et_pesesonal_whatsapp)
    EditText etPesesonalWhatsapp;
    @BindView(R.id.et_pesesonal_address)
    EditText etPesesonalAddress;
    @BindView(R.id.tv_pesesonal_residence_time)
    TextView tvPesesonalResidenceTime;
    @BindView(R.id.btn_pesesonal_submit)
    TextView btnPesesonalSubmit;
    /**
     * Server ids of the chosen options, one per picker type 0 to 4 in openOptions. They stay 0
     * until the user picks a value, and the presenter reads them through getSex, getDegree and the
     * other getters.
     */
    int sexOptId;
    int degreeOptId;
    int marriageOptId;
    int bearOptId;
    int liveOptId;

    @BindView(R.id.status_bar)
    RelativeLayout statusBar;
    @BindView(R.id.tv_pesesonal_birth_day)
    TextView tvPesesonalBirthDay;
    private TimePickerView pvTime;
    private String liveLongitude = "0";
    private String liveLatitude = "0";
    private PersonalInformationPresenter mPresenter;
    /**
     * Each Option list and its String list of display names are filled in the same order by
     * getOptionSuccess, so picker row i shows the name of the Option at index i.
     */
    private List<Option> sexOpts = new ArrayList<>();
    private List<Option> degreeOpts = new ArrayList<>();
    private List<Option> marriageOpts = new ArrayList<>();
    private List<Option> bearOpts = new ArrayList<>();
    private List<Option> liveOpts = new ArrayList<>();
    private List<String> sexNameOpt = new ArrayList<>();
    private List<String> degreeNameOpt = new ArrayList<>();
    private List<String> marriageNameOpt = new ArrayList<>();
    private List<String> bearNameOpt = new ArrayList<>();
    private List<String> liveNameOpt = new ArrayList<>();
    /**
     * Holds the last city chosen in the city picker. Until onActivityResult replaces it, the
     * province, city and region getters read a freshly constructed CityBean.
     */
    private CityBean cityBean = new CityBean();

    /**
     * Launches this screen from any Context without extras; the form starts empty.
     */
    public static void createActivity(Context mContext) {
        Intent intent = new Intent(mContext, PersonalInfoActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public boolean isUseButterKnife() {
        return true;
    }

    /*获取时间 */
    final String getTime(Date date) {
        //可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Builds the birthday picker once, so each tap on the birthday field reuses it.
     */
    private void initTimePicker() {
        // The chosen date is written straight into the birthday TextView, and that text is the
        // only place the birthday is stored.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTimeSelect(Date date, View v) {

                tvPesesonalBirthDay.setText(getTime(date));
            }

        }).setType(new boolean[]{true, true, true, false, false, false}).build();
        // The picker opens on today's date minus 30 years rather than on today.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.YEAR, -30);
        pvTime.setDate(calendar);
    }

    /**
     * Shows a one-column picker over options1Items and, on selection, writes the chosen name into
     * textView and stores the chosen Option's id in the field picked by type (0 sex, 1 degree, 2
     * marriage, 3 bear, 4 live). For example, choosing row 1 of the sex picker sets sexOptId to
     * sexOpts.get(1).getId().
     */
    private void openOptions(final List<Option> data, final int type, List<String> options1Items, final TextView textView) {

        // If the option lists have not loaded or are empty, the tap does nothing and no picker
        // appears.
        if (data.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    textView.setText(data.get(options1).getOptionName());
                    switch (type) {
                        case 0:
                            sexOptId = data.get(options1).getId();
                            break;
                        case 1:
                            degreeOptId = data.get(options1).getId();
                            break;
                        case 2:
                            marriageOptId = data.get(options1).getId();
                            break;
                        case 3:
                            bearOptId = data.get(options1).getId();
                            break;
                        case 4:
                            liveOptId = data.get(options1).getId();
                            break;
                        default:
                            break;
                    }

                }
            })
                    .build();
            pvOptions.setPicker(options1Items);//一级选择器
            pvOptions.show();
        }
    }

    @Override
    protected final void initListener() {
    }

    @Override
    protected final void initPresenter() {
        mPresenter = new PersonalInformationPresenter(this, this);
    }

    @Override
    protected final void initData() {
        // Requesting the options here is what fills the picker lists; until getOptionSuccess runs,
        // the option fields cannot be chosen.
        title.setText(getString(R.string.a_personal_info));
        initTimePicker();
        mPresenter.getOption();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected final boolean useStatusBarPadding() {
        return false;
    }


    /**
     * Keeps the presenter's lists for id lookup and appends each option's name to the matching
     * name list in the same order.
     */
    @Override
    public void getOptionSuccess(List<Option> sexOptions, List<Option> degreeOptions, List<Option> marriageOptions,
                                 List<Option> bearOptions, List<Option> liveOptions) {
        sexOpts = sexOptions;
        degreeOpts = degreeOptions;
        marriageOpts = marriageOptions;
        bearOpts = bearOptions;
        liveOpts = liveOptions;
        for (Option option : sexOptions) {
            sexNameOpt.add(option.getOptionName());
        }
        for (Option option : degreeOptions) {
            degreeNameOpt.add(option.getOptionName());
        }
        for (Option option : marriageOptions) {
            marriageNameOpt.add(option.getOptionName());
        }
        for (Option option : bearOptions) {
            bearNameOpt.add(option.getOptionName());
        }
        for (Option option : liveOptions) {
            liveNameOpt.add(option.getOptionName());
        }

    }

    /**
     * A failed request leaves the form as it is and only makes the submit button clickable again,
     * since the submit path disabled it. The null check covers a callback that arrives after the
     * views are unbound.
     */
    @Override
    public void getError(Throwable e) {
        if (btnPesesonalSubmit != null) {
            btnPesesonalSubmit.setClickable(true);
        }
    }

    @Override
    public void noData() {
        if (btnPesesonalSubmit != null) {
            btnPesesonalSubmit.setClickable(true);
        }
    }

    @Override
    public int getSex() {
        return sexOptId;
    }

    @Override
    public int getDegree() {
        return degreeOptId;
    }

    @Override
    public int getMarriage() {
        return marriageOptId;
    }

    @Override
    public int getBear() {
        return bearOptId;
    }

    @Override
    public int getLiveTime() {
        return liveOptId;
    }

    @Override
    public String getLiveLongitude() {
        return liveLongitude;
    }

    @Override
    public String getLiveLatitude() {
        return liveLatitude;
    }

    @Override
    public String getWhatsAPP() {
        return etPesesonalWhatsapp.getText().toString().trim();
    }

    @Override
    public String getLiveAddress() {
        return etPesesonalAddress.getText().toString().trim();
    }

    @Override
    public int getLiveProvinceId() {
        return cityBean.getPid();
    }

    @Override
    public int getLiveCityId() {
        return cityBean.getId();
    }

    @Override
    public int getLiveRegionId() {
        return cityBean.getRegion();
    }

    @Override
    public String getBirthDay() {
        return tvPesesonalBirthDay.getText().toString();
    }

    /**
     * A value of 1 counts as success: this screen closes, the emergency contact screen opens, and
     * "status" 3 is saved in preferences. Any other value re-enables the button and shows a
     * failure toast.
     */
    @Override
    public void submitSuccess(int data) {
        hiddenProgressDialog();
        if (data == 1) {
            T.showShort(getString(R.string.submit_success));
            finish();
            EmergencyContactActivity.createActivity(this);
            SPutils.put(this, "status", 3);

        } else {
            if (btnPesesonalSubmit != null) {
                btnPesesonalSubmit.setClickable(true);
            }
            T.showShort(getString(R.string.submit_fail));
        }


    }

    @Override
    public void submitError(String msg) {
        if (btnPesesonalSubmit != null) {
            btnPesesonalSubmit.setClickable(true);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the one openCityPicker uses. The returned "city" extra replaces
        // cityBean, which then feeds the province, city and region ids sent on submit.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    cityBean = (CityBean) data.getSerializableExtra("city");
                    tvPesesonalResidence.setText(cityBean.getName());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so its callbacks stop reaching this destroyed activity.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
    }

    /**
     * Called only through the dispatcher once both location permissions are held. It opens the
     * city picker only when both the GPS and the network providers are enabled. Otherwise it shows
     * a toast and opens the system location settings, and the user must tap the field again
     * afterwards.
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    final void openCityPicker() {

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (gps && network) {
            Intent opencity = new Intent(PersonalInfoActivity.this, CityPickerActivity.class);
            startActivityForResult(opencity, 1);
        } else {
            T.showShort(getString(R.string.no_gps));
            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
        }
    }


    @OnClick({R.id.left_icon, R.id.tv_pesesonal_info_sex, R.id.tv_pesesonal_infoeducational,
            R.id.tv_pesesonal_marital, R.id.tv_pesesonal_birth, R.id.tv_pesesonal_residence,
            R.id.tv_pesesonal_residence_time, R.id.tv_pesesonal_birth_day, R.id.btn_pesesonal_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Every handled tap lands here. Each option field passes its own list, names, type
            // code and TextView to openOptions.
            case R.id.tv_pesesonal_birth_day:
                pvTime.show(view);

                break;
            case R.id.left_icon:
                finish();
                break;
            case R.id.tv_pesesonal_info_sex:
                openOptions(sexOpts, 0, sexNameOpt, tvPesesonalInfoSex);
                break;
            case R.id.tv_pesesonal_infoeducational:
                openOptions(degreeOpts, 1, degreeNameOpt, tvPesesonalInfoeducational);
                break;
            case R.id.tv_pesesonal_marital:
                openOptions(marriageOpts, 2, marriageNameOpt, tvPesesonalMarital);
                break;
            case R.id.tv_pesesonal_birth:
                openOptions(bearOpts, 3, bearNameOpt, tvPesesonalBirth);
                break;
            case R.id.tv_pesesonal_residence:
                // Goes through the dispatcher so the location permissions are checked or requested
                // before openCityPicker runs.
                PersonalInfoActivityPermissionsDispatcher.showOpenCityPickerWithPermissionCheck(this);
                break;
            case R.id.tv_pesesonal_residence_time:
                openOptions(liveOpts, 4, liveNameOpt, tvPesesonalResidenceTime);
                break;
            case R.id.btn_pesesonal_submit:
                // The analytics event is wrapped so that a failure there cannot stop the submit.
                try {
                    GsManager.getInstance().onEvent("301");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // When ButtonUtils.isFastDoubleClick reports a repeated tap, the whole submit step
                // is skipped.
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_pesesonal_submit)) {
                    // Checks the fields in display order and stops at the first empty one with its
                    // own toast; the WhatsApp field is not checked. The check reads the TextView
                    // text, not the stored ids.
                    if (TextUtils.isEmpty(tvPesesonalBirthDay.getText())) {
                        T.showShort(getString(R.string.p_info_toast_birthday));
                    } else if (TextUtils.isEmpty(tvPesesonalInfoSex.getText())) {
                        T.showShort(getString(R.string.p_info_toast_sex));
                    } else if (TextUtils.isEmpty(tvPesesonalInfoeducational.getText())) {
                        T.showShort(getString(R.string.p_info_toast_educational));
                    } else if (TextUtils.isEmpty(tvPesesonalMarital.getText())) {
                        T.showShort(getString(R.string.p_info_toast_marital));
                    } else if (TextUtils.isEmpty(tvPesesonalBirth.getText())) {
                        T.showShort(getString(R.string.p_info_toast_birth));
                    } else if (TextUtils.isEmpty(tvPesesonalResidence.getText())) {
                        T.showShort(getString(R.string.p_info_toast_residence));
                    } else if (TextUtils.isEmpty(etPesesonalAddress.getText())) {
                        T.showShort(getString(R.string.p_info_toast_address));
                    } else if (TextUtils.isEmpty(tvPesesonalResidenceTime.getText())) {
                        T.showShort(getString(R.string.p_info_toast_residence_time));
                    } else {
                        // The button is disabled before the request so it cannot be sent twice,
                        // and the presenter callbacks re-enable it.
                        btnPesesonalSubmit.setClickable(false);
                        showMyProgressDialog(getString(R.string.loading));
                        mPresenter.submit();
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which matches it by its own request code.
        PersonalInfoActivityPermissionsDispatcher.onPermissionResult(PersonalInfoActivity.this, requestCode, grantResults);

    }
}

/*
 * Sends a patient's question to the server and tells the attached view whether it was accepted.
 */
package com.velritro.project.ui.presenter;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.CodeModel;
import com.velritro.project.model.bean.PatientQuesBean;
import com.velritro.project.ui.view.IPatientAskView;

public class PatientAskPersenter extends BasePresenter<IPatientAskView> {
    public PatientAskPersenter(IPatientAskView view) {
        attachView(view);
    }

    /**
     * The bean goes to patientAskDr as the caller built it. Status "0" means accepted. Any other
     * status passes the server message to onPatientAskFailed, while a failed request produces no
     * callback.
     */
    public void patientAsk(PatientQuesBean patientQuesBean) {
        addSubscription(apiStores.patientAskDr(patientQuesBean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onPatientAskSuccess();
                } else {
                    mView.onPatientAskFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}

package app.profile.sync;

import m.q.y;

import map.gps.runningforweightloss.runningtracker.R;

import tech.torravel.running.ui.settings.personal_details.PersonalDetailsFragment;

public final class DownloadResultObserver<T> implements y {
    public final PersonalDetailsFragment fragment;

    @Override
    public void a(Object o) {
        Boolean isSuccessful = (Boolean) o;
        // True builds the request-sent dialog and false the failure dialog. Each has one OK button
        // whose listener does nothing.
        if (isSuccessful) {
            m.n.b.m_2 host = this.fragment;
            int defaultIndex = PersonalDetailsFragment.DEFAULT_INDEX;
            b.f.a.f.p.b_2 builder = new b.f.a.f.p.b_2(host.I0());
            builder.e(R.string.dlg_download_request_sent_successfully);
            builder.c(R.string.dlg_download_request_sent_successfully_desc);
            builder.d(R.string.action_ok, SuccessOkClickListener.instance);
            builder.b();
        } else {
            m.n.b.m_2 host2 = this.fragment;
            int defaultIndex2 = PersonalDetailsFragment.DEFAULT_INDEX;
            b.f.a.f.p.b_2 builder2 = new b.f.a.f.p.b_2(host2.I0());
            builder2.e(R.string.dlg_download_request_sent_failed);
            builder2.c(R.string.dlg_download_request_sent_failed_desc);
            builder2.d(R.string.action_ok, FailureOkClickListener.instance);
            builder2.b();
        }
    }

    public DownloadResultObserver(PersonalDetailsFragment personalDetailsFragment) {
        this.fragment = personalDetailsFragment;
    }
}

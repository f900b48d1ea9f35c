package app.recentapps;

import TTKo7eZOjG.x10X1FJ_2;

import YLVNvJ9.OD62oc3_2;

import app.cleaner.actions.SortComparator;
import app.cleaner.actions.TrafficListAdapter;
import app.model2.BasicItemSummary;
import strings.StringDecoder;
import app.transition.ScaleFadeTransition;
import app.ui.binding.CircularProgressBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RecentAppsUpdater extends o7UGs0ayn.Mi0t19cTz0_2 implements osq2llRo.l6n6R7_2 {
    public final List apps;
    public final ScreenTimeFragment binder;
    public int label;

    public RecentAppsUpdater(List list, ScreenTimeFragment screenTimeFragment, u86Lj2QQP.WJW3Vqw1oN4u_2 continuation) {
        super(continuation);
        this.apps = list;
        this.binder = screenTimeFragment;
    }

    @Override
    public final Object iZoF3J6v2Dw(Object obj, Object obj2) {
        return ((RecentAppsUpdater) o00RE9((TTKo7eZOjG.mn4OOW3y7jp7_2) obj, (u86Lj2QQP.WJW3Vqw1oN4u_2) obj2)).WJW3Vqw1oN4u(e6H58XRD87PM.PQkb5w11_2.Q61NtJ63A7s);
    }

    @Override
    public final u86Lj2QQP.WJW3Vqw1oN4u_2 o00RE9(Object obj, u86Lj2QQP.WJW3Vqw1oN4u_2 continuation) {
        return new RecentAppsUpdater(this.apps, this.binder, continuation);
    }

    @Override
    public final Object WJW3Vqw1oN4u(Object obj) {
        oC9ZCUnrTH.Q61NtJ63A7s_2 coroutineSuspendMarker = oC9ZCUnrTH.Q61NtJ63A7s_2.COROUTINE_SUSPENDED;
        int i = this.label;
        List<BasicItemSummary> list = this.apps;
        ScreenTimeFragment screenTimeFragment = this.binder;
        if (i == 0) {
            cXY84WtaJM2.Mi0t19cTz0_2.sW818i0z3(obj);
            if (list.isEmpty()) {
                CircularProgressBinding screenTimeBinding = (CircularProgressBinding) screenTimeFragment.getBinding();
                Cg3XrUfUAl7.u5x2XA8.Mi0t19cTz0(screenTimeBinding.list, StringDecoder.decode(new byte[0], new byte[0]));
                screenTimeBinding.list.setVisibility(8);
                CircularProgressBinding screenTimeBinding2 = (CircularProgressBinding) screenTimeFragment.getBinding();
                Cg3XrUfUAl7.u5x2XA8.Mi0t19cTz0(screenTimeBinding2.group, StringDecoder.decode(new byte[0], new byte[0]));
                screenTimeBinding2.group.setVisibility(0);
                return e6H58XRD87PM.PQkb5w11_2.Q61NtJ63A7s;
            }
            TrafficListAdapter trafficListAdapter = screenTimeFragment.adapter;
            if (trafficListAdapter == null) {
                Cg3XrUfUAl7.u5x2XA8.iZoF3J6v2Dw(StringDecoder.decode(new byte[0], new byte[0]));
                throw null;
            }
            trafficListAdapter.updateItems(new ArrayList());
            this.label = 1;
            if (x10X1FJ_2.Mi0t19cTz0(150L, this) == coroutineSuspendMarker) {
                return coroutineSuspendMarker;
            }
        } else if (i == 1) {
            cXY84WtaJM2.Mi0t19cTz0_2.sW818i0z3(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
        }
        CircularProgressBinding screenTimeBinding3 = (CircularProgressBinding) screenTimeFragment.getBinding();
        Cg3XrUfUAl7.u5x2XA8.Mi0t19cTz0(screenTimeBinding3.list, StringDecoder.decode(new byte[0], new byte[0]));
        screenTimeBinding3.list.setVisibility(0);
        CircularProgressBinding screenTimeBinding4 = (CircularProgressBinding) screenTimeFragment.getBinding();
        OD62oc3_2.Q61NtJ63A7s(screenTimeBinding4.list, new ScaleFadeTransition());
        TrafficListAdapter trafficListAdapter2 = screenTimeFragment.adapter;
        if (trafficListAdapter2 == null) {
            Cg3XrUfUAl7.u5x2XA8.iZoF3J6v2Dw(StringDecoder.decode(new byte[0], new byte[0]));
            throw null;
        }
        Cg3XrUfUAl7.u5x2XA8.Mi0t19cTz0(list, StringDecoder.decode(new byte[0], new byte[0]));
        // Largest size among the items
        Iterator<BasicItemSummary> iterator = list.iterator();
        Long l;
        if (!iterator.hasNext()) {
            l = null;
        } else {
            l = new Long(((BasicItemSummary) iterator.next()).size);
            while (iterator.hasNext()) {
                BasicItemSummary basicItemSummary = (BasicItemSummary) iterator.next();
                Long candidate = new Long(basicItemSummary.size);
                if (l.compareTo(candidate) < 0) {
                    l = candidate;
                }
            }
        }
        trafficListAdapter2.maxBytes = l != null ? l.longValue() : 0L;
        TrafficListAdapter trafficListAdapter3 = screenTimeFragment.adapter;
        if (trafficListAdapter3 == null) {
            Cg3XrUfUAl7.u5x2XA8.iZoF3J6v2Dw(StringDecoder.decode(new byte[0], new byte[0]));
            throw null;
        }
        StringDecoder.decode(new byte[0], new byte[0]);
        trafficListAdapter3.updateItems(QZ22pDVp391.RbWin58l_2.sy7KFsB(QZ22pDVp391.RbWin58l_2.umJr05W(list, new SortComparator(8))));
        return e6H58XRD87PM.PQkb5w11_2.Q61NtJ63A7s;
    }
}

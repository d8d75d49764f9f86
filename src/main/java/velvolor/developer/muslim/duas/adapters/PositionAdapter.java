/*
 * Turns a list of Position entries into rows that show each title and, when tapped, open
 * PositionActivity with a file name derived from the row's index. Rows are inflated once and
 * reused through a ViewHolder stored as the view's tag.
 */
package velvolor.developer.muslim.duas.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import velvolor.developer.muslim.duas.PositionActivity;
import velvolor.developer.muslim.duas.R;
import velvolor.developer.muslim.duas.model.Position;

public class PositionAdapter extends BaseAdapter {
    private Activity activity;
    private ArrayList<Position> data;
    /**
     * Each adapter keeps its own inflater, so none outlives its activity.
     */
    private LayoutInflater inflater = null;
    public Resources res;

    public PositionAdapter(Activity a, ArrayList<Position> d) {
        activity = a;
        data = d;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the item id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View finalView = convertView;
        ViewHolder holder;

        if (convertView == null) {
            // Inflating with a null parent means layout parameters declared on the row's root are
            // not applied.
            finalView = inflater.inflate(R.layout.positions, null);
            holder = new ViewHolder();

            holder.positionTitle = finalView
                    .findViewById(R.id.positionTitle);
            // The holder is stored on the view so a recycled row skips the findViewById lookup.
            finalView.setTag(holder);
        } else {
            holder = (ViewHolder) finalView.getTag();
        }
        holder.positionTitle.setText(data.get(position).getDuaName());
        // A new listener is set on every bind, replacing the one from the row's previous position,
        // so a reused view always opens its current entry.
        finalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,
                        PositionActivity.class);
                Bundle bundle = new Bundle();
                // Index 0 gives "file_1" and index 98 gives "file_99"; the detail screen gets this
                // under "key" and the title under "positionName".
                String filename = "file_" + (position + 1);
                bundle.putString("key", filename);

                String positionName = "" + data.get(position).getDuaName();
                bundle.putString("positionName", positionName);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        });
        return finalView;
    }

    static class ViewHolder {
        TextView positionTitle;
        ImageView positionImage;
    }


}

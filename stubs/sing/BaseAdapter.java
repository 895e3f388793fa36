// sing stand-in.
package sing;

import android.app.*;
import android.support.v7.widget.*;
import android.view.*;

import java.util.*;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private List<T> data;
    private int res;

    public BaseAdapter(Activity context, List<T> data, int res) {
        this.data = data;
        this.res = res;
    }

    protected abstract void bindData(BaseViewHolder holder, T t, int position);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindData(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}

/*
 * RecyclerView adapter that shows payment options for manual_deposit, one row per index across
 * three parallel lists: QR image URLs, UPI ids and bank texts. Each row shows the UPI section with
 * a copy button, the bank section rendered as HTML and the QR section loaded through Glide, and it
 * hides any section whose string is empty.
 */
package app.ui;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.keshav.R;
import com.sara777.androidmatkaa.manual_deposit;

import java.util.ArrayList;

public final class PaymentAdapter extends RecyclerView.Adapter {
   /**
    * The three lists are read by the same position, so they must line up item by item; the
    * constructor replaces these empty defaults.
    */
   public ArrayList<String> qrImages = new ArrayList<>();
   public ArrayList<String> upiIds = new ArrayList<>();
   public ArrayList<String> bankTexts = new ArrayList<>();
   public final Context context;

   public final class PaymentViewHolder extends RecyclerView.ViewHolder {
      public final TextView bankText;
      public final LinearLayout bankView;
      public final TextView copyButton;
      public final ImageView qrImage;
      public final LinearLayout qrView;
      public final TextView upiIdText;
      public final LinearLayout upiView;

      public PaymentViewHolder(View view) {
         super(view);
         this.upiIdText = (TextView)view.findViewById(R.id.upi_id);
         this.upiView = (LinearLayout)view.findViewById(R.id.upi_view);
         this.qrView = (LinearLayout)view.findViewById(R.id.qr_view);
         this.bankView = (LinearLayout)view.findViewById(R.id.bank_view);
         this.copyButton = (TextView)view.findViewById(R.id.copy);
         this.bankText = (TextView)view.findViewById(R.id.bank_text);
         this.qrImage = (ImageView)view.findViewById(R.id.qr_image);
      }
   }

   public PaymentAdapter(manual_deposit context, ArrayList<String> qrImages, ArrayList<String> upiIds, ArrayList<String> bankTexts) {
      this.context = context;
      this.qrImages = qrImages;
      this.upiIds = upiIds;
      this.bankTexts = bankTexts;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // Every section is set to visible or gone on each bind, so a recycled holder does not keep
      // the previous row's state. Entries must not be null, because equals is called on them.
      PaymentViewHolder holder = (PaymentViewHolder) viewHolder;
      if (!this.upiIds.get(position).equals("")) {
         holder.upiIdText.setText(this.upiIds.get(position));
         holder.upiView.setVisibility(View.VISIBLE);
         // Each bind attaches a new listener tied to this position, so the copy button acts on the
         // row it is currently showing.
         holder.copyButton.setOnClickListener(new UpiCopyClickListener(this, position));
      } else {
         holder.upiView.setVisibility(View.GONE);
      }

      if (!this.bankTexts.get(position).equals("")) {
         // The bank text is treated as HTML markup, so tags in it are rendered instead of shown
         // literally.
         holder.bankText.setText(Html.fromHtml(this.bankTexts.get(position), 63));
         holder.bankView.setVisibility(View.VISIBLE);
      } else {
         holder.bankView.setVisibility(View.GONE);
      }

      if (!this.qrImages.get(position).equals("")) {
         Glide.with(this.context).load(this.qrImages.get(position)).into(holder.qrImage);
         holder.qrView.setVisibility(View.VISIBLE);
      } else {
         holder.qrView.setVisibility(View.GONE);
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new PaymentAdapter.PaymentViewHolder(androidx.activity.s_2.i(parent, R.layout.manual_payment, parent, false));
   }

   @Override
   public final int getItemCount() {
      // The row count comes from bankTexts alone, so qrImages and upiIds need at least as many
      // entries; for example, 3 bank texts with 2 UPI ids would throw IndexOutOfBoundsException
      // when binding row 2.
      return this.bankTexts.size();
   }
}

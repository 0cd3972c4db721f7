/*
 * An immutable value object for one VPN profile that can travel between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the CREATOR rebuilds the
 * object on the receiving side. equals and hashCode both cover all eleven fields, so models with
 * the same contents behave as equal keys and entries.
 */
package com.velbevel.devplayer.vpn.models;

import android.os.Parcel;
import android.os.Parcelable;

import ha.j_2;
import toast.ToastHelper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import parcels.VpnModelCreator;

public final class VpnModel implements Parcelable {
   /**
    * Parcelable requires a public static CREATOR, and it must read values in exactly the order
    * writeToParcel writes them.
    */
   @NotNull
   public static final Parcelable.Creator<VpnModel> CREATOR = new VpnModelCreator(0);
   public final int id;
   @NotNull
   public final String profilename;
   @NotNull
   public final String filename;
   @NotNull
   public final String filepath;
   @NotNull
   public final String username;
   @NotNull
   public final String password;
   public final int userid;
   @NotNull
   public final String certificateType;
   @NotNull
   public final String packagename;
   @NotNull
   public final String certificate;
   public final int vpn;

   public VpnModel(int id, @NotNull String profilename, @NotNull String filename, @NotNull String filepath, @NotNull String username, @NotNull String password, int userid, @NotNull String certificateType, @NotNull String packagename, @NotNull String certificate, int vpn) {
      j_2.v(profilename, "profilename");
      j_2.v(filename, "filename");
      j_2.v(filepath, "filepath");
      j_2.v(username, "username");
      j_2.v(password, "password");
      // The check label is certificate_type, matching the name toString prints rather than the
      // Java field name.
      j_2.v(certificateType, "certificate_type");
      j_2.v(packagename, "packagename");
      j_2.v(certificate, "certificate");
      this.id = id;
      this.profilename = profilename;
      this.filename = filename;
      this.filepath = filepath;
      this.username = username;
      this.password = password;
      this.userid = userid;
      this.certificateType = certificateType;
      this.packagename = packagename;
      this.certificate = certificate;
      this.vpn = vpn;
   }

   @Override
   @NotNull
   public final String toString() {
      // Builds text such as VpnModel(id=1, profilename=..., vpn=0). The last value and ")" are
      // passed to ToastHelper.finishToString, whose return is the result.
      StringBuilder builder = new StringBuilder("VpnModel(id=");
      builder.append(this.id);
      builder.append(", profilename=");
      builder.append(this.profilename);
      builder.append(", filename=");
      builder.append(this.filename);
      builder.append(", filepath=");
      builder.append(this.filepath);
      builder.append(", username=");
      builder.append(this.username);
      builder.append(", password=");
      builder.append(this.password);
      builder.append(", userid=");
      builder.append(this.userid);
      builder.append(", certificate_type=");
      builder.append(this.certificateType);
      builder.append(", packagename=");
      builder.append(this.packagename);
      builder.append(", certificate=");
      builder.append(this.certificate);
      builder.append(", vpn=");
      return ToastHelper.finishToString(builder, this.vpn, ")");
   }

   @Override
   public final int describeContents() {
      // 0 means the parcel carries no file descriptors or other special objects.
      return 0;
   }

   @Override
   public final void writeToParcel(@NotNull Parcel out, int flags) {
      j_2.v(out, "out");
      // Sequence is the contract: id, five strings, userid, three strings, vpn. A reader that
      // takes them in any other order shifts values into the wrong fields.
      out.writeInt(this.id);
      out.writeString(this.profilename);
      out.writeString(this.filename);
      out.writeString(this.filepath);
      out.writeString(this.username);
      out.writeString(this.password);
      out.writeInt(this.userid);
      out.writeString(this.certificateType);
      out.writeString(this.packagename);
      out.writeString(this.certificate);
      out.writeInt(this.vpn);
   }

   @Override
   public final boolean equals(Object other) {
      // Ints are compared with == and strings through j_2.b, in declaration order, returning false
      // at the first field that differs.
      if (this == other) {
         return true;
      } else if (!(other instanceof VpnModel)) {
         return false;
      } else {
         VpnModel model = (VpnModel) other;
         if (this.id != model.id) {
            return false;
         } else if (!j_2.b(this.profilename, model.profilename)) {
            return false;
         } else if (!j_2.b(this.filename, model.filename)) {
            return false;
         } else if (!j_2.b(this.filepath, model.filepath)) {
            return false;
         } else if (!j_2.b(this.username, model.username)) {
            return false;
         } else if (!j_2.b(this.password, model.password)) {
            return false;
         } else if (this.userid != model.userid) {
            return false;
         } else if (!j_2.b(this.certificateType, model.certificateType)) {
            return false;
         } else if (!j_2.b(this.packagename, model.packagename)) {
            return false;
         } else if (!j_2.b(this.certificate, model.certificate)) {
            return false;
         } else {
            return this.vpn == model.vpn;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Ints are mixed in directly and strings through ToastHelper.combineHash with factor 31. For
      // example, userid is added after the password step and that sum is multiplied by 31, while
      // vpn is added last with no further multiply. Every field equals compares feeds in here,
      // keeping equal models at equal hashes.
      int result = this.id * 31;
      result = ToastHelper.combineHash(this.profilename, result, 31);
      result = ToastHelper.combineHash(this.filename, result, 31);
      result = ToastHelper.combineHash(this.filepath, result, 31);
      result = ToastHelper.combineHash(this.username, result, 31);
      result = (ToastHelper.combineHash(this.password, result, 31) + this.userid) * 31;
      result = ToastHelper.combineHash(this.certificateType, result, 31);
      result = ToastHelper.combineHash(this.packagename, result, 31);
      return ToastHelper.combineHash(this.certificate, result, 31) + this.vpn;
   }
}

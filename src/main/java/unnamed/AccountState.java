/*
 * An immutable snapshot of account screen state with 22 stored fields. The signedIn and traffic
 * values are fixed (true and null) and are not stored, but equals, hashCode and toString still
 * account for them. copy builds a new snapshot in which a bit mask chooses, field by field,
 * between the old state and the given arguments. devices, sheet and leak must never be null; the
 * other fields may be.
 * Other names its callers used: DeparturePoint, SubscriptionUiState, SubscriptionState (TerHomeActivity), TerAccountState.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AccountState {
   public final boolean loading;
   public final boolean offline;
   public final String telegram;
   public final Chip chip;
   public final String plan;
   public final Integer devicesUsed;
   public final Integer devicesAllowed;
   public final Double balance;
   public final String topupUrl;
   public final Boolean manager;
   public final boolean loadError;
   public final List devices;
   public final ReferralInfo referrals;
   public final List payments;
   public final boolean paymentsExpanded;
   public final AccountSheet sheet;
   public final boolean sheetBusy;
   public final String sheetError;
   public final boolean inviting;
   public final Integer menuDeviceId;
   public final LeakKind leak;
   public final String trialCode;
   /** Another version's rotate flag (SettingsLambda kind 1); this state has none, so that row stays hidden. */
   public final Boolean rotateAvailable = null;

   public AccountState(boolean loading, boolean offline, String telegram, Chip chip, String plan, Integer devicesUsed, Integer devicesAllowed, Double balance, String topupUrl, Boolean manager, boolean loadError, List devices, ReferralInfo referrals, List payments, boolean paymentsExpanded, AccountSheet sheet, boolean sheetBusy, String sheetError, boolean inviting, Integer menuDeviceId, LeakKind leak, String trialCode) {
      
      // getClass() throws NullPointerException on null, so devices, sheet and leak are required at
      // construction.
      devices.getClass();
      sheet.getClass();
      leak.getClass();
      this.loading = loading;
      this.offline = offline;
      this.telegram = telegram;
      this.chip = chip;
      this.plan = plan;
      this.devicesUsed = devicesUsed;
      this.devicesAllowed = devicesAllowed;
      this.balance = balance;
      this.topupUrl = topupUrl;
      this.manager = manager;
      this.loadError = loadError;
      this.devices = devices;
      this.referrals = referrals;
      this.payments = payments;
      this.paymentsExpanded = paymentsExpanded;
      this.sheet = sheet;
      this.sheetBusy = sheetBusy;
      this.sheetError = sheetError;
      this.inviting = inviting;
      this.menuDeviceId = menuDeviceId;
      this.leak = leak;
      this.trialCode = trialCode;
   }

   // mask bits 4 and 1024 belong to the constant signedIn and traffic values
   public static AccountState copy(AccountState state, boolean loading, boolean offline, String telegram, Chip chip, String plan, Integer devicesUsed, Integer devicesAllowed, Double balance, String topupUrl, Boolean manager, boolean loadError, List devices, ReferralInfo referrals, ArrayList payments, boolean paymentsExpanded, AccountSheet sheet, boolean sheetBusy, String sheetError, boolean inviting, Integer menuDeviceId, LeakKind leak, String trialCode, int mask) {
      // A set mask bit keeps the field from state and ignores the argument, and a clear bit takes
      // the argument; for example, mask 33 (1 | 32) keeps loading and plan from state and takes
      // every other field from the arguments.
      boolean newLoading = (mask & 1) != 0 ? state.loading : loading;
      boolean newOffline = (mask & 2) != 0 ? state.offline : offline;
      state.getClass();
      String newTelegram = (mask & 8) != 0 ? state.telegram : telegram;
      Chip newChip = (mask & 16) != 0 ? state.chip : chip;
      String newPlan = (mask & 32) != 0 ? state.plan : plan;
      Integer newDevicesUsed = (mask & 64) != 0 ? state.devicesUsed : devicesUsed;
      Integer newDevicesAllowed = (mask & 128) != 0 ? state.devicesAllowed : devicesAllowed;
      Double newBalance = (mask & 256) != 0 ? state.balance : balance;
      String newTopupUrl = (mask & 512) != 0 ? state.topupUrl : topupUrl;
      state.getClass();
      Boolean newManager = (mask & 2048) != 0 ? state.manager : manager;
      boolean newLoadError = (mask & 4096) != 0 ? state.loadError : loadError;
      List newDevices;
      if((mask & 8192) != 0) {
         newDevices = state.devices;
      } else {
         newDevices = devices;
      }
      ReferralInfo newReferrals = (mask & 16384) != 0 ? state.referrals : referrals;
      // The payments argument is typed ArrayList, but a kept value may be any List from state.
      List newPayments = (mask & 32768) != 0 ? state.payments : payments;
      boolean newPaymentsExpanded = (mask & 65536) != 0 ? state.paymentsExpanded : paymentsExpanded;
      AccountSheet newSheet = (mask & 131072) != 0 ? state.sheet : sheet;
      boolean newSheetBusy = (mask & 262144) != 0 ? state.sheetBusy : sheetBusy;
      String newSheetError = (mask & 524288) != 0 ? state.sheetError : sheetError;
      boolean newInviting = (mask & 1048576) != 0 ? state.inviting : inviting;
      Integer newMenuDeviceId = (mask & 2097152) != 0 ? state.menuDeviceId : menuDeviceId;
      LeakKind newLeak = (mask & 4194304) != 0 ? state.leak : leak;
      String newTrialCode = (mask & 8388608) != 0 ? state.trialCode : trialCode;
      state.getClass();
      // These checks run after the selection, so a null argument for devices, sheet or leak fails
      // here whenever its mask bit is clear.
      newDevices.getClass();
      newSheet.getClass();
      newLeak.getClass();
      return new AccountState(newLoading, newOffline, newTelegram, newChip, newPlan, newDevicesUsed, newDevicesAllowed, newBalance, newTopupUrl, newManager, newLoadError, newDevices, newReferrals, newPayments, newPaymentsExpanded, newSheet, newSheetBusy, newSheetError, newInviting, newMenuDeviceId, newLeak, newTrialCode);
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof AccountState)) {
            return false;
         }

         AccountState that = (AccountState)other;
         // chip is compared with chip.equals and leak with ==, so a null chip in this object
         // throws, and leak values match only when they are the same object.
         if(this.loading != that.loading || this.offline != that.offline || !Equality.areEqual(this.telegram, that.telegram) || !this.chip.equals(that.chip) || !Equality.areEqual(this.plan, that.plan) || !Equality.areEqual(this.devicesUsed, that.devicesUsed) || !Equality.areEqual(this.devicesAllowed, that.devicesAllowed) || !Equality.areEqual(this.balance, that.balance) || !Equality.areEqual(this.topupUrl, that.topupUrl) || !Equality.areEqual(this.manager, that.manager) || this.loadError != that.loadError || !Equality.areEqual(this.devices, that.devices) || !Equality.areEqual(this.referrals, that.referrals) || !Equality.areEqual(this.payments, that.payments) || this.paymentsExpanded != that.paymentsExpanded || !Equality.areEqual(this.sheet, that.sheet) || this.sheetBusy != that.sheetBusy || !Equality.areEqual(this.sheetError, that.sheetError) || this.inviting != that.inviting || !Equality.areEqual(this.menuDeviceId, that.menuDeviceId) || this.leak != that.leak || !Equality.areEqual(this.trialCode, that.trialCode)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Seeds the hash with loading and offline, then mixes in the constant true for signedIn, so
      // every instance shares that term.
      int hash = DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(Boolean.hashCode(this.loading) * 31, 31, this.offline), 31, true);
      String telegram = this.telegram;
      hash = (hash + (telegram == null ? 0 : telegram.hashCode())) * 31;
      // chip is hashed without a null check, so hashCode throws for a null chip even though the
      // constructor accepts one.
      hash = (this.chip.hashCode() + hash) * 31;
      String plan = this.plan;
      hash = (hash + (plan == null ? 0 : plan.hashCode())) * 31;
      Integer devicesUsed = this.devicesUsed;
      hash = (hash + (devicesUsed == null ? 0 : devicesUsed.hashCode())) * 31;
      Integer devicesAllowed = this.devicesAllowed;
      hash = (hash + (devicesAllowed == null ? 0 : devicesAllowed.hashCode())) * 31;
      Double balance = this.balance;
      hash = (hash + (balance == null ? 0 : balance.hashCode())) * 31;
      String topupUrl = this.topupUrl;
      // the always-null traffic value adds 0, leaving one more factor of 31
      hash = (hash + (topupUrl == null ? 0 : topupUrl.hashCode())) * 961;
      Boolean manager = this.manager;
      // The devices list enters the hash through DataClassHelpers.hashObject rather than a direct
      // hashCode call.
      hash = DataClassHelpers.hashObject(DataClassHelpers.hashBoolean((hash + (manager == null ? 0 : manager.hashCode())) * 31, 31, this.loadError), 31, this.devices);
      ReferralInfo referrals = this.referrals;
      hash = (hash + (referrals == null ? 0 : referrals.hashCode())) * 31;
      List payments = this.payments;
      hash = DataClassHelpers.hashBoolean((hash + (payments == null ? 0 : payments.hashCode())) * 31, 31, this.paymentsExpanded);
      hash = DataClassHelpers.hashBoolean((this.sheet.hashCode() + hash) * 31, 31, this.sheetBusy);
      String sheetError = this.sheetError;
      hash = DataClassHelpers.hashBoolean((hash + (sheetError == null ? 0 : sheetError.hashCode())) * 31, 31, this.inviting);
      Integer menuDeviceId = this.menuDeviceId;
      hash = (hash + (menuDeviceId == null ? 0 : menuDeviceId.hashCode())) * 31;
      // leak is never null because the constructor checks it, so no null branch is needed.
      hash = (this.leak.hashCode() + hash) * 31;
      String trialCode = this.trialCode;
      return hash + (trialCode != null ? trialCode.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Prints the fixed signedIn and traffic values next to the stored fields, under the name
      // TerAccountState.
      StringBuilder builder = new StringBuilder("TerAccountState(loading=")
              .append(this.loading)
              .append(", offline=")
              .append(this.offline)
              .append(", signedIn=")
              .append(true)
              .append(", telegram=")
              .append(this.telegram)
              .append(", chip=")
              .append(this.chip)
              .append(", plan=")
              .append(this.plan)
              .append(", devicesUsed=")
              .append(this.devicesUsed)
              .append(", devicesAllowed=")
              .append(this.devicesAllowed)
              .append(", balance=")
              .append(this.balance)
              .append(", topupUrl=")
              .append(this.topupUrl)
              .append(", traffic=null")
              .append(", manager=")
              .append(this.manager)
              .append(", loadError=")
              .append(this.loadError)
              .append(", devices=")
              .append(this.devices)
              .append(", referrals=")
              .append(this.referrals)
              .append(", payments=")
              .append(this.payments)
              .append(", paymentsExpanded=")
              .append(this.paymentsExpanded)
              .append(", sheet=")
              .append(this.sheet)
              .append(", sheetBusy=")
              .append(this.sheetBusy)
              .append(", sheetError=")
              .append(this.sheetError)
              .append(", inviting=")
              .append(this.inviting)
              .append(", menuDeviceId=")
              .append(this.menuDeviceId)
              .append(", leak=")
              .append(this.leak)
              .append(", trialCode=")
              .append(this.trialCode)
              .append(')');

      return builder.toString();
   }
}

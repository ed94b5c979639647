#!/usr/bin/env bash
# Build step run by Maven (pom.xml) before compiling: unpacks the AndroidX AARs that Maven copied to
# target/aars, puts their classes into target/classes, and links the app's resources and theirs with
# Debian's aapt into target/app.apk, which Robolectric reads. R.java stays the app's own R: only the
# AARs' R classes are kept from aapt's output, compiled into target/classes.
set -euo pipefail
t=target
rm -rf $t/aar $t/gen
mkdir -p $t/classes $t/gen
res=() pk=()
for a in $t/aars/*.aar; do
  d=$t/aar/$(basename "$a" .aar)
  mkdir -p "$d" && unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
  [ -d "$d/res" ] || continue
  # aapt v1 reads neither <id name=".."/> nor the API 31 attribute android:lStar
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#android:lStar#lStar#g' {} +
  res+=(-S "$d/res")
  pk+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml")")
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" --auto-add-overlay --non-constant-id \
  --extra-packages "$(IFS=:; echo "${pk[*]}")" -I /usr/share/android-framework-res/framework-res.apk -J $t/gen -F $t/app.apk
find $t/gen -path '*/ehsaasprogramfloodrelief/R.java' -delete
javac -nowarn -d $t/classes $(find $t/gen -name R.java)
